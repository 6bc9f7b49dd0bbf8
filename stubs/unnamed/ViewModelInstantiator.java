// Stands in for ViewModelProvider.NewInstanceFactory: a view model made with its no-argument constructor.
package unnamed;

public final class ViewModelInstantiator {
    public static ViewModelBase create(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}

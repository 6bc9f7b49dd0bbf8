// Stands in for ViewModelProvider.Factory (its instances also serve as CreationExtras keys).
package unnamed;

public class ModelFactory {
    public ViewModelBase create(Class modelClass) {
        throw new UnsupportedOperationException("This factory makes view models only from creation extras.");
    }

    public ViewModelBase createWithExtras(Class modelClass, ModelExtras extras) {
        return create(modelClass);
    }

    public static ContextKey JOB_KEY;
}

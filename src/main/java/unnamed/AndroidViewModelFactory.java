/*
 * Builds view-model instances either through a constructor that takes an Application or through
 * ViewModelInstantiator for classes that need no Application. The Application comes from the field
 * set in the constructor or, when that is null, from the extras map under APPLICATION_KEY. create
 * and createWithExtras both end in createWithApplication or ViewModelInstantiator.create, and the
 * choice depends on whether the class extends AndroidViewModel.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ModelFactory {
    public final Application application;
    public static AndroidViewModelFactory INSTANCE;
    /**
     * Its object identity is the map key that createWithExtras uses to find the Application in the
     * extras.
     */
    public static final ModelFactory APPLICATION_KEY = new ModelFactory();

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Reflection needs a public constructor with exactly one Application parameter. The four
     * reflective failures are each rethrown as a RuntimeException naming the class, so callers see
     * one unchecked type. For classes that are not AndroidViewModel subclasses, the application
     * argument is ignored.
     */
    public final ViewModelBase createWithApplication(Class modelClass, Application application) {
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                ViewModelBase model = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(application);
                NullChecks.checkNotNullExpressionValue(model, "");
                return model;
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e2);
            } catch (NoSuchMethodException e3) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e3);
            } catch (InvocationTargetException e4) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e4);
            }
        }
        return ViewModelInstantiator.create(modelClass);
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        Application application = this.application;
        // A factory holding a null Application cannot serve this overload; only createWithExtras
        // can supply one from the extras.
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createWithApplication(modelClass, application);
    }

    @Override
    public final ViewModelBase createWithExtras(Class modelClass, ModelExtras extras) {
        // An Application given to the constructor takes priority over anything in the extras.
        if (this.application != null) {
            return create(modelClass);
        }
        Application application = (Application) extras.map.get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // With no Application anywhere, an AndroidViewModel subclass cannot be built, so it fails
        // with IllegalArgumentException. Other classes fall through to the no-argument path.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
        }
        return ViewModelInstantiator.create(modelClass);
    }
}

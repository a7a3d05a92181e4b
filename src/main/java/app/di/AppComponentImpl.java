/*
 * Wires the sticker app's objects by hand in the shape of a Dagger component. Builder.build
 * supplies default storage and network modules, and the constructor creates three injector-factory
 * providers and a memoized application Context. inject(application) places those providers in a
 * class-keyed map behind a DispatchingAndroidInjector. When MainActivity, MyStickerActivity or
 * StickerContentProvider is injected, the matching factory's create returns a subcomponent whose
 * inject fills the target's fields from createRepository, createDatabase, createFileStorage and
 * createPackageInfoSource. Those methods throw NullPointerException when a module or the Context
 * is null.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.room.Room;

import app.di.component.ActivityModule;
import app.di.component.ApplicationModule;
import app.di.component.ApplicationModule_ProvideApplicationFactory;
import app.di.component.MainActivityComponent;
import app.di.component.MyStickerActivityComponent;
import app.di.component.NetworkModule;
import app.di.component.StickerContentProviderComponent;
import app.di.component.StorageModule;
import app.di.data.DefaultStickerMapper;
import app.di.data.RemoteConfigInitializer;
import app.di.data.StickerPackRepository;
import app.di.data.StoragePathBuilder;
import app.di.data.WhatsAppInstalledChecker;
import download.DownloadTarget;
import download.ExtractionDestination;
import app.sticker.download.StickerDependencies;
import app.sticker.download.StickerDownloadCallback;
import app.sticker.download.StickerListProvider;
import sticker.core.contract.StickerPackSource;
import sticker.core.contract.StoragePathProvider;
import sticker.defaults.StickerDefaults;
import app.sticker.ui.StickerPresenter;

import com.pribetix.sticker.android.VidioStickerApplication;
import com.pribetix.sticker.android.platform.StickerContentProvider;
import com.pribetix.sticker.android.platform.database.AppDatabase;
import com.pribetix.sticker.android.ui.MainActivity;
import com.pribetix.sticker.android.ui.MyStickerActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Hand-wired component. Each create method and each inject call builds fresh objects, except the
 * database, which all callers share.
 */
public final class AppComponentImpl implements ApplicationInjector {
    /**
     * Source of the Context through contextProvider; createFileStorage, createPackageInfoSource
     * and MainActivity injection also test it for null.
     */
    public final ApplicationModule applicationModule;
    /**
     * Holds the StorageModule; the code here only tests it for null and never calls it.
     */
    public final StorageModule packageModule;
    /**
     * Holds the NetworkModule; like packageModule, it is only tested for null, here by
     * createRepository and createDatabase.
     */
    public final NetworkModule databaseModule;
    /**
     * Each get() on these three returns a new injector factory for its Android class;
     * inject(application) puts them under their class keys.
     */
    public Provider<StickerContentProviderComponent.Builder> contentProviderInjectorFactory;
    public Provider<MainActivityComponent.Builder> mainActivityInjectorFactory;
    public Provider<MyStickerActivityComponent.Builder> myStickerActivityInjectorFactory;
    /**
     * Wrapped in DoubleCheck, so the module is asked for the Context once and the same instance is
     * returned on every later get().
     */
    public Provider<Context> contextProvider;
    /**
     * Null until the first createDatabase call fills it; every later call on this component
     * returns the same instance.
     */
    private AppDatabase database;

    /**
     * Entry point: call setApplicationModule, then build().
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * No object graph is built here; the providers create nothing until their get() is called.
     */
    public AppComponentImpl(ApplicationModule applicationModule, StorageModule storageModule, NetworkModule networkModule, ContentProviderFactory marker) {
        this.databaseModule = networkModule;
        this.applicationModule = applicationModule;
        this.packageModule = storageModule;
        this.contentProviderInjectorFactory = new ContentProviderFactory(this);
        this.mainActivityInjectorFactory = new MainActivityFactory(this);
        this.myStickerActivityInjectorFactory = new MyStickerActivityFactory(this);
        this.contextProvider = DoubleCheck.provider(new ApplicationModule_ProvideApplicationFactory(applicationModule));
    }

    @Override
    public void inject(VidioStickerApplication application) {
        // Injector factories keyed by the Android component class they inject
        Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        injectorFactories.put(StickerContentProvider.class, this.contentProviderInjectorFactory);
        injectorFactories.put(MainActivity.class, this.mainActivityInjectorFactory);
        injectorFactories.put(MyStickerActivity.class, this.myStickerActivityInjectorFactory);
        // Three entries are always put above, so the unmodifiable branch is the one taken here.
        Map classKeyedFactories = injectorFactories.size() != 0 ? Collections.unmodifiableMap(injectorFactories) : Collections.emptyMap();
        // No injector is looked up by class name, so the string-keyed map stays empty.
        Map stringKeyedFactories = Collections.emptyMap();
        // Stores the dispatcher on the application, which later looks up a factory by the class of
        // the component being injected.
        DaggerApplication_MembersInjector.injectAndroidInjector(application,
                DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories));
    }

    /**
     * Builds a new repository and file storage on every call, over the shared database. throw null
     * raises NullPointerException, so a missing module or database fails here.
     */
    public final StickerPackSource createRepository() {
        // The database and file storage are built before the module checks, so a null Context
        // throws inside those calls before these checks run.
        NetworkModule networkModule = this.databaseModule;
        AppDatabase appDatabase = createDatabase();
        StoragePathProvider fileStorage = createFileStorage();
        if (networkModule != null) {
            if (appDatabase != null) {
                // A new mapper on each call; the repository gets the shared database and a new
                // StoragePathBuilder.
                DefaultStickerMapper defaultStickerMapper = new DefaultStickerMapper();
                StickerPackRepository stickerPackRepository = new StickerPackRepository(appDatabase, defaultStickerMapper, fileStorage);
                Preconditions.checkNotNull(stickerPackRepository, "Cannot return null from a non-@Nullable @Provides method");
                return stickerPackRepository;
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    /**
     * The first call builds the Room database, with main-thread queries allowed and the 1-to-2
     * migration registered; later calls return it. A null context falls through to the final
     * throw.
     */
    public final AppDatabase createDatabase() {
        NetworkModule networkModule = this.databaseModule;
        Context context = this.contextProvider.get();
        if (networkModule != null) {
            if (context != null) {
                // Checked on every call, so the builder runs only while the field is still null.
                if (database == null) {
                    // The database name is fixed, so every component built this way opens the same
                    // database file.
                    database = Room.databaseBuilder(context, AppDatabase.class, "db-vidio-sticker")
                            .allowMainThreadQueries()
                            .addMigrations(StickerDefaults.EMPTY)
                            .build();
                }
                AppDatabase appDatabase = database;
                Preconditions.checkNotNull(appDatabase, "Cannot return null from a non-@Nullable @Provides method");
                return appDatabase;
            }
        } else {
            throw null;
        }
        // Reached when the NetworkModule is set but the Context is null.
        throw null;
    }

    /**
     * Returns a new StoragePathBuilder rooted at the absolute path of the app's internal files
     * directory on each call.
     */
    public final StoragePathProvider createFileStorage() {
        ApplicationModule applicationModule = this.applicationModule;
        Context context = this.contextProvider.get();
        if (applicationModule != null) {
            if (context != null) {
                File file = context.getFilesDir();
                StoragePathBuilder storagePathBuilder = new StoragePathBuilder(file.getAbsolutePath());
                Preconditions.checkNotNull(storagePathBuilder, "Cannot return null from a non-@Nullable @Provides method");
                return storagePathBuilder;
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    /**
     * Builds a new StickerListProvider around a WhatsAppInstalledChecker made from the Context's
     * PackageManager. It is static and takes the component, so the subcomponents pass their outer
     * instance.
     */
    public static StickerDownloadCallback createPackageInfoSource(AppComponentImpl component) {
        StorageModule storageModule = component.packageModule;
        ApplicationModule applicationModule = component.applicationModule;
        Context context = component.contextProvider.get();

        if (applicationModule != null) {
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                WhatsAppInstalledChecker whatsAppInstalledChecker = new WhatsAppInstalledChecker(packageManager);
                Preconditions.checkNotNull(whatsAppInstalledChecker, "Cannot return null from a non-@Nullable @Provides method");
                // The StorageModule is tested only after the checker is built, so a null module
                // still throws before anything is returned.
                if (storageModule == null) {
                    throw null;
                }
                StickerListProvider stickerListProvider = new StickerListProvider(whatsAppInstalledChecker);
                Preconditions.checkNotNull(stickerListProvider, "Cannot return null from a non-@Nullable @Provides method");
                return stickerListProvider;
            }
        } else {
            throw null;
        }
        // Reached when the ApplicationModule is set but the Context is null.
        throw null;
    }

    /**
     * Returned by MainActivityFactory.get. create throws NullPointerException on null and casts
     * anything else to MainActivity, so an instance of another type fails with ClassCastException.
     */
    final class MainActivityInjectorFactory implements MainActivityComponent.Builder {
        public MainActivityInjectorFactory(ContentProviderFactory marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            if (instance != null)
                return new MainActivitySubcomponent(new ActivityModule(), (MainActivity) instance);
            throw new NullPointerException();
        }
    }

    private final class MainActivitySubcomponent implements MainActivityComponent {
        public final ActivityModule activityModule;

        public MainActivitySubcomponent(ActivityModule activityModule, MainActivity mainActivity) {
            this.activityModule = activityModule;
        }

        @Override
        public void inject(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            ActivityModule activityModule = this.activityModule;
            AppComponentImpl appComponentImpl = AppComponentImpl.this;
            StorageModule storageModule = appComponentImpl.packageModule;
            // This check runs before anything is built, so a missing ApplicationModule fails
            // before the repository is created.
            if (appComponentImpl.applicationModule == null) {
                throw null;
            }
            RemoteConfigInitializer remoteConfig = new RemoteConfigInitializer();
            Preconditions.checkNotNull(remoteConfig, "Cannot return null from a non-@Nullable @Provides method");
            StickerPackSource stickerPackSource = appComponentImpl.createRepository();

            ApplicationModule applicationModule = appComponentImpl.applicationModule;
            Context context = appComponentImpl.contextProvider.get();
            if (applicationModule == null) {
                throw null;
            }
            if (context == null) {
                throw null;
            }
            // Android returns null here when shared storage is unavailable; the value goes to
            // DownloadTarget as it is.
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            DownloadTarget downloadTarget = new DownloadTarget(context, file);
            Preconditions.checkNotNull(downloadTarget, "Cannot return null from a non-@Nullable @Provides method");

            // The module and Context are read and tested again; contextProvider returns the same
            // Context as before.
            ApplicationModule applicationModule2 = appComponentImpl.applicationModule;
            Context context1 = appComponentImpl.contextProvider.get();
            if (applicationModule2 == null) {
                throw null;
            }
            if (context1 == null) {
                throw null;
            }
            File file1 = context1.getFilesDir();
            // Extraction goes under internal storage, while downloads go under external storage.
            ExtractionDestination extractionDestination = new ExtractionDestination(file1.getAbsolutePath());
            Preconditions.checkNotNull(extractionDestination, "Cannot return null from a non-@Nullable @Provides method");

            if (storageModule == null) {
                throw null;
            }
            StickerDependencies stickerDependencies = new StickerDependencies(remoteConfig, stickerPackSource, downloadTarget, extractionDestination);
            Preconditions.checkNotNull(stickerDependencies, "Cannot return null from a non-@Nullable @Provides method");
            // A new StickerListProvider serves as the presenter's callback.
            StickerDownloadCallback stickerDownloadCallback = AppComponentImpl.createPackageInfoSource(appComponentImpl);
            if (activityModule == null) {
                throw null;
            }
            StickerPresenter stickerPresenter = new StickerPresenter(stickerDependencies, stickerDownloadCallback);
            Preconditions.checkNotNull(stickerPresenter, "Cannot return null from a non-@Nullable @Provides method");
            // The field is assigned last, so it stays untouched if any earlier step throws.
            mainActivity.presenter = stickerPresenter;
        }
    }

    /**
     * Returned by MyStickerActivityFactory.get; it rejects null and casts the same way as the
     * MainActivity factory.
     */
    final class MyStickerActivityInjectorFactory implements MyStickerActivityComponent.Builder {
        public MyStickerActivityInjectorFactory(ContentProviderFactory marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            if (instance != null)
                return new MyStickerActivitySubcomponent((MyStickerActivity) instance);
            throw new NullPointerException();
        }
    }

    private final class MyStickerActivitySubcomponent implements MyStickerActivityComponent {
        public MyStickerActivitySubcomponent(MyStickerActivity myStickerActivity) {}

        @Override
        public void inject(Object instance) {
            AppComponentImpl appComponentImpl = AppComponentImpl.this;
            MyStickerActivity myStickerActivity = (MyStickerActivity) instance;
            myStickerActivity.stickerPackSource = appComponentImpl.createRepository();
            myStickerActivity.stickerDownloadCallback = AppComponentImpl.createPackageInfoSource(appComponentImpl);
        }
    }

    /**
     * Returned by ContentProviderFactory.get; it rejects null and casts the same way as the
     * activity factories.
     */
    final class StickerProviderInjectorFactory implements StickerContentProviderComponent.Builder {
        public StickerProviderInjectorFactory(ContentProviderFactory marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            if (instance != null)
                return new StickerProviderSubcomponent((StickerContentProvider) instance);
            throw new NullPointerException();
        }
    }

    private final class StickerProviderSubcomponent implements StickerContentProviderComponent {
        public StickerProviderSubcomponent(StickerContentProvider stickerContentProvider) {}

        @Override
        public void inject(Object instance) {
            AppComponentImpl appComponentImpl = AppComponentImpl.this;
            StickerContentProvider stickerContentProvider = (StickerContentProvider) instance;
            // The provider shares the database of the repositories.
            stickerContentProvider.database = appComponentImpl.createDatabase();
            // A new StoragePathBuilder over the internal files directory, the same root the
            // repositories receive from createFileStorage.
            stickerContentProvider.fileManager = appComponentImpl.createFileStorage();
        }
    }

    /**
     * Only the ApplicationModule has a setter; build fills the other two modules with defaults.
     */
    public static final class Builder {

        public ApplicationModule applicationModule;
        public StorageModule packageModule;
        public NetworkModule databaseModule;

        public Builder(ContentProviderFactory marker) {}

        /**
         * Rejects null at once, so build can fail only when this setter was never called.
         */
        public Builder setApplicationModule(ApplicationModule applicationModule) {
            if (applicationModule != null) {
                this.applicationModule = applicationModule;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Throws IllegalStateException naming ApplicationModule when it is unset. Defaults created
         * on the first call stay in the builder, so a second build reuses them in a new component
         * that caches its own database instance.
         */
        public ApplicationInjector build() {
            if (this.applicationModule == null)
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            if (this.packageModule == null)
                this.packageModule = new StorageModule();
            if (this.databaseModule == null)
                this.databaseModule = new NetworkModule();
            return new AppComponentImpl(this.applicationModule, this.packageModule, this.databaseModule, null);
        }
    }
}

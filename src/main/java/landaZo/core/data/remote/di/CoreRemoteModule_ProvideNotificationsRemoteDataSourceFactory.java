/*
 * Supplies the notifications remote data source to the dependency graph. get pulls a
 * NotificationsRemoteDataSourceImpl from the provider and hands it to the module's
 * provideNotificationsRemoteDataSource, which returns it as the
 * NotificationsDataSourceContract.Remote interface. Both get and direct callers reach the module
 * through the static helper, so the non-null check applies on either path.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

/**
 * @see CoreRemoteModule#provideNotificationsRemoteDataSource(NotificationsRemoteDataSourceImpl)
 */
public final class CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory
    implements Factory<NotificationsDataSourceContract.Remote> {
  /**
   * The module instance whose binding method does the conversion; it is kept for the factory's
   * lifetime and reused on each get.
   */
  private final CoreRemoteModule module;
  private final Provider<NotificationsRemoteDataSourceImpl> provider;

  public CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<NotificationsRemoteDataSourceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationsDataSourceContract.Remote get() {
    // A fresh impl is requested from the provider on every call. If the module returns null, the
    // call ends in a NullPointerException instead of returning a value.
    return provideNotificationsRemoteDataSource(module, provider.get());
  }

  public static CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<NotificationsRemoteDataSourceImpl> provider) {
    return new CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(module, provider);
  }

  /**
   * Lets callers run the module's binding without a factory instance; the module's result passes
   * through Preconditions.checkNotNull before it is returned.
   */
  public static NotificationsDataSourceContract.Remote provideNotificationsRemoteDataSource(
      CoreRemoteModule instance, NotificationsRemoteDataSourceImpl impl) {
    return Preconditions.checkNotNull(instance.provideNotificationsRemoteDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

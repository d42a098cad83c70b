package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Defines the behavior necessary to set up a series of {@link Screen}s in a ViewPager.
 */
public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {

  private final List<BaseContainerView<?>> screens = new ArrayList<>();
  private final List<String> screenIds;

  private final String theaterId;
  private final ContainerInfo.SourceInitiation sourceInitiation;
  private final Context context;
  private final App app;
  private final ScreenLoadListener screenLoadListener;
  private final Boolean startWithNetwork;
  private final ApplicationHandler applicationHandler;
  /**
   * These screen ids are never removed, so a screen id added here is never again forced to load
   * from network.
   */
  private final Set<String> previouslyDestroyedScreens = new HashSet<>();

  /**
   * This holds the state last passed to restoreState, keyed by screen id. instantiateItem reads
   * it, and it is never cleared here.
   */
  private Bundle theaterAdapterState;

  public TheaterAdapter(Context context, String theaterId, List<String> screenIds, App app,
      boolean startWithNetwork, ContainerInfo.SourceInitiation sourceInitiation,
      ScreenLoadListener screenLoadListener, ApplicationHandler applicationHandler) {
    this.context = context;
    this.startWithNetwork = startWithNetwork;
    this.theaterId = theaterId;
    this.screenIds = screenIds;
    this.app = app;
    this.sourceInitiation = sourceInitiation;
    this.screenLoadListener = screenLoadListener;
    this.applicationHandler = applicationHandler;
  }

  @NonNull
  @Override
  public View instantiateItem(@NonNull ViewGroup container, int position) {
    // position indexes screenIds and must be below getCount.
    String screenId = screenIds.get(position);
    View view = getPageView(context, theaterId, screenId, position, app, sourceInitiation,
        checkInstantiateItemForcingNetwork(screenId), buildLoadCallbackForPosition(position),
        buildErrorCallbackForPosition(position), applicationHandler,
        getSavedScreenState(screenId));
    Timber.d("Instantiated screen %s", screenId);
    container.addView(view);
    view.setTag(position);
    if (view instanceof BaseContainerView) {
      BaseContainerView screenContainerView = (BaseContainerView) view;
      // Only BaseContainerView pages are tracked. Any other page view is never saved, restored or
      // sent willDestroy.
      screens.add(screenContainerView);
      screenContainerView.setSourceInitiation(sourceInitiation);
    }
    return view;
  }

  /**
   * Create the {@link Consumer} callback which handles successful loading of a Screen within
   * this TheaterAdapter, and passes it along to the ScreenLoadListener, if one is present.
   */
  @NonNull
  protected Consumer<T> buildLoadCallbackForPosition(int position) {
    // With no listener, both the load callback and the error callback do nothing.
    return screen -> {
      if (screenLoadListener != null) {
        screenLoadListener.onScreenLoaded(position, screen);
      }
    };
  }

  private Bundle getSavedScreenState(String screenId) {
    Bundle bundle = null;
    if (theaterAdapterState != null) {
      Parcelable parcelable = theaterAdapterState.getParcelable(screenId);
      // A missing entry or a non-Bundle value gives a null saved state.
      if (parcelable instanceof Bundle) {
        bundle = (Bundle) parcelable;
      }
    }
    return bundle;
  }

  /**
   * Create the {@link Consumer} callback which handles failed loading of a Screen within
   * this TheaterAdapter, and passes it along to the ScreenLoadListener, if one is present.
   */
  @NonNull
  protected Consumer<Throwable> buildErrorCallbackForPosition(int position) {
    return throwable -> {
      if (screenLoadListener != null) {
        screenLoadListener.onScreenFailed(position, throwable);
      }
    };
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    Timber.v("destroyed collection %s", position);
    container.removeView((View) object);
    if (object instanceof BaseContainerView) {
      BaseContainerView collectionContainerView = (BaseContainerView) object;
      // willDestroy runs only if the view was still tracked. After the adapter's own willDestroy
      // has cleared the list, a later destroyItem does not call it a second time.
      if (screens.remove(collectionContainerView)) {
        collectionContainerView.willDestroy();
        if (collectionContainerView.getScreen() != null) {
          previouslyDestroyedScreens.add(collectionContainerView.getScreen().id);
        }
      }
    }
  }

  /**
   * Given the Theater settings and the internal state, check whether this particular screenId
   * should be loaded from network---only applicable when Theater's startWithNetwork property is set
   * and the screen has not been previously destroyed by this adapter.
   *
   * @param screenId the identifier for the screen we're currently attempting to instantiate.
   * @return whether the screen should be forced to use network to load.
   * @see PagerAdapter#instantiateItem(ViewGroup, int)
   */
  protected boolean checkInstantiateItemForcingNetwork(@NonNull String screenId) {
    // Example: with startWithNetwork true, screen "a" is forced to network on its first
    // instantiation. After its page has been destroyed once, recreating it returns false.
    return (startWithNetwork) && !previouslyDestroyedScreens.contains(screenId);
  }

  @Override public int getCount() {
    return screenIds.size();
  }

  public void willDestroy() {
    for (BaseContainerView collectionContainerView : this.screens) {
      collectionContainerView.willDestroy();
    }
    this.screens.clear();
  }

  /**
   * Only screens instantiated at this moment that have a loaded Screen are saved. Pages that were
   * destroyed earlier are not in the bundle.
   */
  @NonNull @Override public Parcelable saveState() {
    Bundle bundle = new Bundle();
    for (BaseContainerView containerView : screens) {
      if (containerView.getScreen() != null) {
        bundle.putParcelable(containerView.getScreen().getId(), containerView.onSaveInstanceState());
      }
    }
    return bundle;
  }

  @Override public void restoreState(Parcelable state, ClassLoader loader) {
    // A state that is not a Bundle is ignored, and any earlier restored state stays in place.
    if (state instanceof Bundle) {
      theaterAdapterState = (Bundle) state;
    }
  }

  /**
   * This returns the live list, so changes made through it affect what saveState and willDestroy
   * see.
   */
  @NonNull public List<BaseContainerView<?>> getScreens() {
    return screens;
  }

  @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object key) {
    // instantiateItem returns the page view itself as the key, so identity comparison is enough
    // here.
    return view == key;
  }

  public abstract View getPageView(Context context, String theaterId, String identifier,
      int position, App currentApp, ContainerInfo.SourceInitiation sourceInitiation,
      boolean forceNetwork, Consumer<T> loadCallback, Consumer<Throwable> errorCallback,
      ApplicationHandler applicationHandler, Bundle savedState);

  public interface ScreenLoadListener<T extends Screen<?>> {

    void onScreenLoaded(int position, Screen screen);

    void onScreenFailed(int position, Throwable throwable);
  }
}

/*
 * Lists the main activity, bottom navigation, widget, fragments and several frames that get their
 * injection from a subcomponent rather than from the top-level component. A caller first gets a
 * FlavorSpecificSubcomponent.Builder from NYPComponent.flavorSpecificSubcomponentBuilder(), then
 * calls build(), and then passes each target to the matching inject overload. The overload is
 * chosen from the argument's declared type.
 */
package com.wellarex.nypost.di.component;

import com.wellarex.nypost.frames.ConnatixFrame;
import com.wellarex.nypost.frames.FranchiseSportsSponsorFrame;
import com.wellarex.nypost.frames.shout.TheShoutFrame;
import com.wellarex.nypost.ui.NYPBottomNavigationView;
import com.wellarex.nypost.ui.NYPMainActivity;
import com.wellarex.nypost.ui.redesing.fragments.bookmarks.NYPBookmarkContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionMainFragment;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchFragment;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsFragment;
import com.wellarex.nypost.ui.redesing.fragments.settings.AlertsPreferencesFragment;
import com.wellarex.nypost.ui.redesing.fragments.settings.account.AccountMainFragment;
import com.wellarex.nypost.ui.welcome.fragments.CustomizeNotificationsFragment;
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment;
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment;
import com.wellarex.nypost.ui.welcome.intro.IntroActivityAbs;
import com.wellarex.nypost.widget.NYPAppWidget;

/**
 * Has no superclass besides Object, so unlike FlavorSpecificComponent it inherits no inject
 * methods. A target is reachable here only if it is listed below.
 */
public abstract class FlavorSpecificSubcomponent {
    public abstract void inject(FranchiseSportsSponsorFrame sponsorFrame);

    public abstract void inject(TheShoutFrame theShoutFrame);

    public abstract void inject(NYPBottomNavigationView navigationView);

    public abstract void inject(NYPAppWidget nypAppWidget);

    public abstract void inject(NYPMainActivity nypMainActivity);

    /**
     * The parameter is declared as IntroActivityAbs, so any reference of that static type resolves
     * to this overload, whatever its runtime class.
     */
    public abstract void inject(IntroActivityAbs introActivity);

    public abstract void inject(NYPSectionsFragment target);

    public abstract void inject(NYPSectionsContainerFragment target);

    public abstract void inject(NYPSearchFragment target);

    public abstract void inject(NYPSearchContainerFragment target);

    public abstract void inject(NYPBookmarkContainerFragment target);

    public abstract void inject(AccountMainFragment target);

    //    Redesigned fragments
    public abstract void inject(NYPCollectionMainFragment collectionMainFragment);

    public abstract void inject(AlertsPreferencesFragment target);


    //    Welcome Screens
    public abstract void inject(GettingAroundFragment gettingAroundFragment);

    public abstract void inject(TurnOnNotificationsFragment turnOnNotificationsFragment);

    public abstract void inject(CustomizeNotificationsFragment customizeNotificationsFragment);

    /**
     * ConnatixFrame is injected through this subcomponent, like the sponsor and Shout frames, and
     * not through FlavorSpecificComponent.
     */
    public abstract void inject(ConnatixFrame connatixFrame);

    /**
     * Declares only build(), so the caller passes no inputs before the subcomponent is created.
     */
    public interface Builder {
        FlavorSpecificSubcomponent build();
    }
}

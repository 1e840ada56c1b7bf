/*
 * Performs member injection for one of several Hilt-backed activities once the activity's context
 * becomes available. switchId, fixed at construction, states which class the stored activity
 * really has. Each branch casts the activity, returns early if its injected flag is already set,
 * sets the flag, fetches the generated component and copies instances from the singleton
 * component's providers into activity fields. If the id does not match the activity's class, the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationBaseActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsLargeConfigurationActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsMediumConfigurationActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsSmallConfigurationActivity;
import com.dornenex.yanju.app.launch.Hilt_LaunchActivity;
import com.dornenex.yanju.app.launch.LaunchActivity;
import com.dornenex.yanju.app.pick.Hilt_PickImageActivity;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.app.profile.FeedbackActivity;
import com.dornenex.yanju.app.profile.Hilt_FeedbackActivity;
import com.dornenex.yanju.app.third.auth.Hilt_AuthActivity;
import com.dornenex.yanju.main.Hilt_MainActivity;
import com.dornenex.yanju.main.MainActivity;

public final class HiltContextListener implements OnContextAvailableListener
{
	/**
	 * Branch ids are 0 widgets edit, 1 large, 2 medium and 3 small widget configuration, 4 launch,
	 * 5 pick image, 6 feedback and 8 auth. Id 7 and any other value take the main activity branch.
	 */
	public final int switchId;
	public final AppCompatActivity activity;
	
	@Override
	public final void onContextAvailable( Context context )
	{
		switch ( this.switchId )
		{
			case 0:
			{
				AppCompatActivity it0 = this.activity;
				HiltWidgetsEditHost it = ( HiltWidgetsEditHost ) it0;
				// The flag makes injection run at most once per activity, even if the listener
				// fires again.
				if ( it.injected )
				{
					return;
				}
				// The flag is set before any provider is read, so a nested call made during
				// injection sees it and returns.
				it.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						it.generatedComponent( );
				// no members to inject, only the casts remain
				UserWidgetsEditActivity editActivity =
					( UserWidgetsEditActivity ) it;
				return;
			}
			
			case 1:
			{
				AppCompatActivity it1 = this.activity;
				HiltWidgetsLargeHost it = ( HiltWidgetsLargeHost ) it1;
				if ( it.injected )
				{
					return;
				}
				it.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						it.generatedComponent( );
				// The three widget configuration branches differ only in their casts. Each one
				// fills the two fields declared on the shared base class, sharedPreferences and
				// helper.
				UserWidgetsConfigurationBaseActivity it3 =
					( UserWidgetsLargeConfigurationActivity )
						it;
				// Each get() returns the provider's instance, and the cast checks its type at run
				// time.
				ServiceLocator2 singleton =
					comp.singletonComponent;
				it3.sharedPreferences =
					( SharedPreferences ) singleton.sharedPreferencesProvider.get( );
				it3.helper =
					( AppNavigator ) singleton.appNavigatorProvider.get( );
				return;
			}
			
			case 2:
			{
				AppCompatActivity it4 = this.activity;
				HiltWidgetsMediumHost it = ( HiltWidgetsMediumHost ) it4;
				if ( it.injected )
				{
					return;
				}
				it.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						it.generatedComponent( );
				UserWidgetsConfigurationBaseActivity it3 =
					( UserWidgetsMediumConfigurationActivity )
						it;
				ServiceLocator2 singleton =
					comp.singletonComponent;
				it3.sharedPreferences =
					( SharedPreferences ) singleton.sharedPreferencesProvider.get( );
				it3.helper =
					( AppNavigator ) singleton.appNavigatorProvider.get( );
				return;
			}
			
			case 3:
			{
				AppCompatActivity it4 = this.activity;
				// Unlike the large and medium branches, this one is cast to ComponentBaseActivity
				// for the flag check before it is narrowed to the small configuration class.
				ComponentBaseActivity it = ( ComponentBaseActivity ) it4;
				if ( it.injected )
				{
					return;
				}
				it.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						it.generatedComponent( );
				UserWidgetsConfigurationBaseActivity it3 =
					( UserWidgetsSmallConfigurationActivity )
						it;
				ServiceLocator2 singleton =
					comp.singletonComponent;
				it3.sharedPreferences =
					( SharedPreferences ) singleton.sharedPreferencesProvider.get( );
				it3.helper =
					( AppNavigator ) singleton.appNavigatorProvider.get( );
				return;
			}
			
			case 4:
			{
				AppCompatActivity it = this.activity;
				Hilt_LaunchActivity hiltLaunchActivity =
					( Hilt_LaunchActivity ) it;
				if ( hiltLaunchActivity.injected )
				{
					return;
				}
				hiltLaunchActivity.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						hiltLaunchActivity.generatedComponent( );
				LaunchActivity launchActivity =
					( LaunchActivity ) hiltLaunchActivity;
				ServiceLocator2 singleton =
					comp.singletonComponent;
				// LaunchActivity receives four instances from the singleton component:
				// preferences, navigator, settings provider and SDK initializer.
				launchActivity
					.preferences = ( SharedPreferences ) singleton.sharedPreferencesProvider.get( );
				launchActivity
					.factory = ( AppNavigator ) singleton.appNavigatorProvider.get( );
				launchActivity
					.eventHandler = ( AppSettingsProvider ) singleton.appSettingsProviderProvider.get( );
				launchActivity
					.startupHelper = ( AbstractSdkInitializer ) singleton.sdkInitializerProvider.get( );
				return;
			}
			
			case 5:
			{
				AppCompatActivity it = this.activity;
				Hilt_PickImageActivity hiltPickImageActivity =
					( Hilt_PickImageActivity ) it;
				if ( hiltPickImageActivity.injected )
				{
					return;
				}
				hiltPickImageActivity.injected = true;
				// Only adsManager is injected. It comes from the same SDK initializer provider the
				// launch branch uses, but is assigned without a cast.
				ActivityComponentImpl entryPoint =
					( ActivityComponentImpl )
						hiltPickImageActivity.generatedComponent( );
				PickImageActivity pickImageActivity =
					( PickImageActivity ) hiltPickImageActivity;
				// The ads manager shows the banner to users who are not pro.
				pickImageActivity
					.adsManager = entryPoint.singletonComponent.sdkInitializerProvider.get( );
				return;
			}
			
			case 6:
			{
				AppCompatActivity it = this.activity;
				Hilt_FeedbackActivity hiltFeedbackActivity =
					( Hilt_FeedbackActivity ) it;
				if ( hiltFeedbackActivity.injected )
				{
					return;
				}
				hiltFeedbackActivity.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						hiltFeedbackActivity.generatedComponent( );
				// no members to inject, only the casts remain
				FeedbackActivity feedbackActivity =
					( FeedbackActivity ) hiltFeedbackActivity;
				return;
			}
			
			case 8:
			{
				// AuthActivity: no members to inject; the component is built so its view models
				// come from the Hilt factory.
				Hilt_AuthActivity hiltAuthActivity =
					( Hilt_AuthActivity ) this.activity;
				if ( hiltAuthActivity.injected )
				{
					return;
				}
				hiltAuthActivity.injected = true;
				hiltAuthActivity.generatedComponent( );
				return;
			}
			
			// Catches 7 and every id not listed, so a wrong id ends up in the MainActivity cast
			// instead of being ignored.
			default:
			{
				AppCompatActivity it = this.activity;
				Hilt_MainActivity hiltMainActivity =
					( Hilt_MainActivity ) it;
				if ( hiltMainActivity.injected )
				{
					return;
				}
				hiltMainActivity.injected = true;
				ActivityComponentImpl comp =
					( ActivityComponentImpl )
						hiltMainActivity.generatedComponent( );
				MainActivity mainActivity =
					( MainActivity ) hiltMainActivity;
				ServiceLocator2 singleton =
					comp.singletonComponent;
				// Preferences, navigator and settings are resolved eagerly here, unlike the SDK
				// initializer below.
				mainActivity
					.sharedPreferences = ( SharedPreferences ) singleton.sharedPreferencesProvider.get( );
				mainActivity
					.navigator = ( AppNavigator ) singleton.appNavigatorProvider.get( );
				mainActivity
					.settingsProvider = ( AppSettingsProvider ) singleton.appSettingsProviderProvider.get( );
				// The provider itself is wrapped lazily and is not resolved with get(), so the
				// initializer is looked up later.
				mainActivity
					.adManagerProvider =
					( AdManagerProvider ) AdManagerProvider
						.lazy( singleton.sdkInitializerProvider );
				return;
			}
		}
	}
	
	/**
	 * The activity comes first and the branch id second.
	 */
	public HiltContextListener( AppCompatActivity activity, int i )
	{
		this.switchId = i;
		this.activity = activity;
	}
}

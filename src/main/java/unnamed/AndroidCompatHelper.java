/*
 * Thin static wrappers around framework calls added in Android 8.0 (API 26): notification
 * channels, receiver registration with an export flag, audio focus, one-shot vibration, IMEI
 * lookup, foreground service start and media seeking. Most methods pass their arguments straight
 * to one platform call and add a fixed constant where the API takes a mode or flag, so callers
 * need not repeat it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.telephony.TelephonyManager;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;

public abstract class AndroidCompatHelper
{
	public static
	NotificationChannel createDefaultChannel( )
	{
		// Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel takes effect only
		// once it is passed to NotificationManager.createNotificationChannel.
		return new NotificationChannel(
			"111111",
			"channel_appdownloader",
			3 );
	}
	
	public static
	NotificationChannel createChannel(
		String channelId,
		String channelName,
		int importance )
	{
		return
			new NotificationChannel(
				channelId, channelName, importance );
	}
	
	public static
	Intent registerFilter( Context context, IntentFilter filter )
	{
		// A null receiver registers nothing: the call only returns the current sticky broadcast
		// that matches the filter, or null. Flag 2 is Context.RECEIVER_EXPORTED.
		return
			context.registerReceiver(
				null, filter, 2 );
	}
	
	public static
	Intent registerReceiver(
		Context context, BroadcastReceiverProxy receiver, IntentFilter filter )
	{
		// Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps can reach this
		// receiver.
		return
			context.registerReceiver(
				receiver, filter, 2 );
	}
	
	public static
	Intent registerReceiverWithPermission(
		Context context,
		BroadcastReceiverProxy receiver,
		IntentFilter filter,
		String permission,
		Handler handler )
	{
		// Only senders holding permission are delivered, and handler picks the thread that runs
		// onReceive; a null handler means the main thread.
		return
			context.registerReceiver(
				receiver, filter, permission, handler, 2 );
	}
	
	public static
	AudioFocusRequest.Builder createAudioFocusRequestBuilder( )
	{
		// Focus gain 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, a short-lived focus request.
		int focusGain = 2;
		//noinspection WrongConstant
		return new AudioFocusRequest.Builder( focusGain );
	}
	
	public static
	VibrationEffect createOneShotVibration( long milis )
	{
		// Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE; a duration that is not positive makes
		// createOneShot throw IllegalArgumentException.
		return VibrationEffect.createOneShot( milis, -1 );
	}
	
	public static
	String getPrimaryImei( TelephonyManager manager )
	{
		int slotIndex = 0;
		// Slot 0 is the first SIM slot; getImei can return null when that slot has no IMEI.
		return manager.getImei( slotIndex );
	}
	
	public static
	void doNothing( ) { }
	
	public static
	void startForegroundServiceCompat( Context context, Intent intent )
	{
		// The started service has to call startForeground shortly afterwards, or the system stops
		// the app.
		context.startForegroundService( intent );
	}
	
	public static
	void seekToTime( MediaPlayer mediaPlayer, long timeMs )
	{
		// Mode 3 is MediaPlayer.SEEK_CLOSEST, which lands on the exact frame rather than a nearby
		// sync frame and can be slower.
		mediaPlayer.seekTo( timeMs, 3 );
	}
	
	public static
	String getSecondaryImei( TelephonyManager manager )
	{
		int slotIndex = 1;
		return manager.getImei( slotIndex );
	}
}

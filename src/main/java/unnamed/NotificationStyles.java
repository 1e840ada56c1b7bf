/*
 * Static helpers that construct Android's Notification.MessagingStyle for a user, a
 * MessagingStyle.Message from text, timestamp and sender, and an empty Person.Builder; noOp does
 * nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationStyles {
    public static void noOp(){}

    public static Notification.MessagingStyle createMessagingStyle(Person user){
        return new Notification.MessagingStyle(user);
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender){
        return new Notification.MessagingStyle.Message(text,timestamp,sender);
    }

    public static Person.Builder createPersonBuilder(){
        return new Person.Builder();
    }
}

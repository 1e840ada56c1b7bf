/*
 * Immutable value for one received message: id, type, sender avatar and name, time and target
 * image. equals, hashCode and toString all cover the same six fields in declaration order, so two
 * entities are equal exactly when every field matches.
 */
package unnamed;

import java.time.LocalDateTime;

public final class ReceivedMessageEntity
{
    public final long id;
    public final int type;
    public final String userAvatarImageUrl;
    public final String username;
    public final LocalDateTime time;
    public final String targetImageUrl;

    @Override
    public final String toString() {
        return "ReceivedMessageEntity(id=" + this.id + ", type=" + this.type + ", userAvatarImageUrl=" + this.userAvatarImageUrl + ", username=" + this.username + ", time=" + this.time + ", targetImageUrl=" + this.targetImageUrl + ")";
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply-by-31 step, and hashCode is called directly on
        // the four reference fields, so those must be non-null here. Example: id 1 and type 2
        // start the chain at Long.hashCode(1)*31+2 = 33.
        return ((((Long.hashCode(this.id) * 31 + this.type) * 31 + this.userAvatarImageUrl.hashCode()) * 31 + this.username.hashCode()) * 31 + this.time.hashCode()) * 31 + this.targetImageUrl.hashCode();
    }

    public ReceivedMessageEntity(long id,int type,String userAvatarImageUrl,String username,LocalDateTime time,String targetImageUrl){
        this.id = id;
        this.type = type;
        this.userAvatarImageUrl = userAvatarImageUrl;
        this.username = username;
        this.time = time;
        this.targetImageUrl = targetImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check is a shortcut. The fields are then compared in declaration order,
        // stopping at the first mismatch: primitives by value and the rest through
        // ObjectUtils.areEqual.
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReceivedMessageEntity)) {
            return false;
        }

        ReceivedMessageEntity o = (ReceivedMessageEntity) other;

        if (this.id != o.id) {
            return false;
        }

        if (this.type != o.type) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.userAvatarImageUrl, o.userAvatarImageUrl)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.username, o.username)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.time, o.time)) {
            return false;
        }

        if (!ObjectUtils.areEqual(this.targetImageUrl, o.targetImageUrl)) {
            return false;
        }

        return true;
    }
}

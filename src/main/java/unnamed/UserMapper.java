package unnamed;

import com.dornenex.yanju.data.datas.ServerUserData;
import com.dornenex.yanju.data.datas.UserData;

/**
 * Between the signed-in user and what stores it: the "user" preference (UserData) and the
 * server's account answer (ServerUserData).
 */
public final class UserMapper extends RecordMapper {

    /** The user stored as UserData. */
    @Override
    public Object map(Object record) {
        UserData data = (UserData) record;
        return new ProfileState(data.getId(), data.getAccountSource(), data.getName(), data.getAvatarImageUrl(), data.getLikes());
    }

    @Override
    public Object decode(Object record) {
        return map(record);
    }

    /** The UserData kept in the "user" preference. */
    @Override
    public Object encode(Object model) {
        ProfileState user = (ProfileState) model;
        return new UserData(user.openId, user.nickname, user.avatarUrl, user.platform, user.likeCount);
    }

    /** The account of a user/account or user/update answer. */
    public AccountData account(ServerUserData data) {
        return new AccountData(data.nickname == null ? "" : data.nickname, data.headImg, data.likeAndCollectNum);
    }
}

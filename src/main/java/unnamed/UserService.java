package unnamed;

import com.dornenex.yanju.data.datas.HomeDiscoverData;
import com.dornenex.yanju.data.datas.ProStateData;
import com.dornenex.yanju.data.datas.ServerUserData;
import com.dornenex.yanju.data.datas.TokenData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The account server calls (user/...). Suspend-style: the continuation comes last. The app token
 * travels in the Authorization header (AppTokenInterceptor); calls marked "signed in" fail with
 * HTTP 401 without it. A null form field is left out of the request.
 */
public interface UserService {

    /**
     * Signs in with a third-party account (accountSource 1 QQ, 2 WeChat), creating the user when
     * new. Answers the app token.
     */
    @FormUrlEncoded
    @POST("user/login")
    Object login(@Field("openId") String openId, @Field("accountSource") int accountSource, @Field("nickname") String nickname, @Field("headImg") String headImg, Continuation<? super TokenData> continuation);

    /** Ends the current token (signed in). */
    @POST("user/logout")
    Object logout(Continuation<? super ResponseBody> continuation);

    /** Removes the account and its posts (signed in). */
    @POST("user/delete")
    Object deleteAccount(Continuation<? super ResponseBody> continuation);

    /** The signed-in user's account. */
    @GET("user/account")
    Object getAccount(Continuation<? super ServerUserData> continuation);

    /** Changes any of nickname, bio and headImg (null ones stay); answers the account. */
    @FormUrlEncoded
    @POST("user/update")
    Object updateAccount(@Field("nickname") String nickname, @Field("bio") String bio, @Field("headImg") String headImg, Continuation<? super ServerUserData> continuation);

    /** The pro state: isVip 1/0 and expiredTs in seconds (0 = none). */
    @GET("user/vip")
    Object getProState(Continuation<? super ProStateData> continuation);

    /** contact may be null. */
    @FormUrlEncoded
    @POST("user/feedback")
    Object sendFeedback(@Field("content") String content, @Field("contact") String contact, Continuation<? super ResponseBody> continuation);

    /** The user's own posts: type 1 uploads, 2 liked, 3 favourites (signed in). */
    @GET("user/content")
    Object getContent(@Query("type") int type, @Query("index") int index, @Query("count") int count, Continuation<? super List<HomeDiscoverData>> continuation);
}

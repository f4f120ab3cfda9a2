/*
 * Client for the follow, fan and friend lists. It covers recommendations, follow and unfollow,
 * paged lists of follows, fans and friends, keyword searches over those lists, a short follow list
 * and a group greeting. A static holder gives one shared instance, so every caller uses the same
 * Api proxy. Each method reads the ticket from AuthModel when it is called. Each also passes its
 * Retrofit Single through RxHelper.singleMainResult, which turns the ServiceResult wrapper into
 * its payload type. The search methods use the same paths as their list methods, with an extra
 * searchKey query.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionModel extends BaseViewModel {

	/**
	 * This single proxy is shared by every caller through the singleton.
	 */
	private final Api api = RxNet.create(Api.class);

	/**
	 * Holder idiom: INSTANCE is built the first time get() touches Helper, and JVM class setup
	 * makes that happen only once.
	 */
	private static final class Helper {
		public static final AttentionModel INSTANCE = new AttentionModel();
	}

	public static AttentionModel get() {
		return Helper.INSTANCE;
	}

	/**
	 * 获取推荐列表
	 * @return 推荐列表
	 */
	public Single<List<UserInfo>> getRecomList() {
		// The current uid is sent as a string; the ticket comes from the logged-in session.
		return api.getRecomList(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
				.compose(RxHelper.singleMainResult());
	}

	/**
	 * 获取我关注的人列表
	 * @param targetUid 我的id
	 * @param page      页码
	 * @param size      大小
	 * @return 关注的人列表
	 */
	public Single<List<UserInfo>> getAttentionList(long targetUid, int page, int size) {
		// The caller gives the uid, so this can list the follows of any user, not only the
		// logged-in one.
		return api.getAttentionList(String.valueOf(targetUid), AuthModel.get().getTicket(),
				page, size)
				.compose(RxHelper.singleMainResult());
	}

	/**
	 * 添加关注
	 * @param targetUid 目标用户id
	 * @return 关注结果
	 */
	public Single<String> addAttention(long currentUid, long targetUid, boolean showLoading) {
		// Both ids come from the caller, not from AuthModel. showLoading goes straight to the
		// result helper. These values travel as query parameters even though the request is a
		// POST.
		return api.addAttention(String.valueOf(currentUid), String.valueOf
				(targetUid), AuthModel.get().getTicket())
				.compose(RxHelper.singleMainResult(showLoading));
	}

	/**
	 * 取消关注
	 * @param currentUid 自己的id
	 * @param targetUid  目标用户id
	 * @return 取消关注的结果
	 */
	public Single<String> removeAttention(long currentUid, long targetUid, boolean showLoading) {
		// This mirrors addAttention, using the remove path with the same three query values.
		return api.removeAttention(String.valueOf(currentUid), String.valueOf(targetUid),
				AuthModel.get().getTicket())
				.compose(RxHelper.singleMainResult(showLoading));
	}

	// 粉丝列表
	public Single<List<UserInfo>> getFansList(long targetUid, int page, int size) {
		// The target uid comes from the caller, as in getAttentionList, so any user's fans can be
		// listed.
		return api.getFansList(String.valueOf(targetUid), AuthModel.get().getTicket(), page,
				size)
				.compose(RxHelper.singleMainResult());
	}

	// 搜索粉丝
	public Single<List<UserInfo>> searchFans(String searchKey, int page, int size) {
		// The search methods take the uid from AuthModel as a long; Retrofit turns it into query
		// text.
		return api.searchFans(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page,
				size, searchKey)
				.compose(RxHelper.singleMainResult());
	}

	// 搜素关注
	public Single<List<UserInfo>> searchFocus(String searchKey, int page, int size) {
		return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page,
				size, searchKey)
				.compose(RxHelper.singleMainResult());
	}

	// 朋友列表
	public Single<List<UserInfo>> getFriendList(long targetUid, int page, int size) {
		// The caller's uid is sent as a long; page and size go through unchanged.
		return api.getFriendList(targetUid, AuthModel.get().getTicket(), page, size)
				.compose(RxHelper.singleMainResult());
	}

	// 搜素朋友列表
	public Single<List<UserInfo>> searchFriend(String searchKey, int page, int size) {
		// This uses the same path as getFriendList but adds searchKey, so the results are the
		// current user's friends narrowed by the key.
		return api.searchFriend(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page,
				size, searchKey)
				.compose(RxHelper.singleMainResult());
	}

	// 关注人小列表
	public Single<List<UserInfo>> getMiniAttentionList() {
		// Page 1 with size 30 is fixed here, so this call never pages beyond the first 30 follows.
		return api.getMiniAttentionList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1, 30)
				.compose(RxHelper.singleMainResult());
	}

	// 批量打招呼
	public Single<List<UserInfo>> postSayHiList(String uids) {
		// uids goes in one form field, targetUids, without any change here; the caller must
		// already format it the way the server expects.
		return api.postSayHiList(AuthModel.get().getCurrentUid() + "",
				AuthModel.get().getTicket(), uids)
				.compose(RxHelper.singleMainResult());
	}

	interface Api {
		/**
		 * 获取推荐列表
		 *
		 * @return 可能认识的人的列表
		 */
		@GET("home/recom/user/list")
		Single<ServiceResult<List<UserInfo>>> getRecomList(@Query("uid") String uid,
														   @Query("ticket") String ticket);

		/**
		 * 关注
		 *
		 * @param uid  自己的id
		 * @param likedUid 要关注的id
		 * @return 关注结果
		 */
		@POST("user/focus/add")
		Single<ServiceResult<String>> addAttention(@Query("uid") String uid,
												   @Query("likedUid") String likedUid,
												   @Query("ticket") String ticket);

		/**
		 * 获取我关注的人的列表
		 *
		 * @param uid      我的id
		 * @param pageNum  页码
		 * @param pageSize 大小
		 * @return 关注用户列表
		 */
		@GET("user/focus/list")
		Single<ServiceResult<List<UserInfo>>> getAttentionList(@Query("uid") String uid,
															   @Query("ticket") String ticket,
															   @Query("pageNum") int pageNum, @Query("pageSize")
																	   int pageSize);

		/**
		 * 取消关注
		 *
		 * @param uid      自己的id
		 * @param likedUid 目标的id
		 * @return 取消关注的结果
		 */
		@POST("user/focus/remove")
		Single<ServiceResult<String>> removeAttention(@Query("uid") String uid, @Query
				("likedUid") String likedUid,
													  @Query("ticket") String ticket);

		// 粉丝列表
		@GET("user/fans/list")
		Single<ServiceResult<List<UserInfo>>> getFansList(@Query("uid") String targetUid,
														  @Query("ticket") String ticket,
														  @Query("pageNum") int pageNum, @Query("pageSize")
																  int pageSize);

		// 朋友列表
		@GET("/user/friend/list")
		Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") long uid,
															@Query("ticket") String ticket,
															@Query("pageNum") int pageNum,
															@Query("pageSize") int pageSize);
		// 朋友列表搜索

		@GET("/user/friend/list")
		Single<ServiceResult<List<UserInfo>>> searchFriend(@Query("uid") long uid,
														   @Query("ticket") String ticket,
														   @Query("pageNum") int pageNum,
														   @Query("pageSize") int pageSize,
														   @Query("searchKey") String searchKey);

		// 搜索粉丝列表
		@GET("user/fans/list")
		Single<ServiceResult<List<UserInfo>>> searchFans(@Query("uid") long uid,
														 @Query("ticket") String ticket,
														 @Query("pageNum") int pageNum,
														 @Query("pageSize") int pageSize,
														 @Query("searchKey") String searchKey);

		// 搜素关注列表
		@GET("user/focus/list")
		Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid,
														  @Query("ticket") String ticket,
														  @Query("pageNum") int pageNum,
														  @Query("pageSize") int pageSize,
														  @Query("searchKey") String searchKey);

		// 关注小列表
		@GET("/user/focus/mini/list")
		Single<ServiceResult<List<UserInfo>>> getMiniAttentionList(@Query("uid") long uid,
																   @Query("ticket") String ticket,
																   @Query("pageNum") int pageNum,
																   @Query("pageSize") int pageSize);

		@POST("/home/sayhi")
		@FormUrlEncoded
		Single<ServiceResult<List<UserInfo>>> postSayHiList(@Field("uid") String uid,
															@Field("ticket") String ticket,
															@Field("targetUids") String uids);


	}
}

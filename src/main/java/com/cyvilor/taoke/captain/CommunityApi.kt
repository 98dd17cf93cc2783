package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import com.cyvilor.taoke.data.entity.community.CourseItem
import com.cyvilor.taoke.data.entity.community.HotStyleItem
import com.cyvilor.taoke.data.entity.community.MaterialItem
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 社区 网络 API
 */
interface CommunityApi {

    /**新手上路*/
    @POST("/community/user_guides")
    fun getBeginnerGuides(): Observable<BaseResponse<List<BeginnerGuideItem>>>

    /**热门款式*/
    @POST("/community/hotstyle")
    fun getHotStyles(@Body body: String): Observable<BaseResponse<List<HotStyleItem>>>

    /**常用素材 分类名*/
    @POST("/community/material_list")
    fun getMaterialList(@Body body: String): Observable<BaseResponse<List<MaterialItem>>>

    /**常用素材 -文章列表*/
    @POST("/community/articles_by_tag")
    fun getArticlesByTag(@Body body: String): Observable<BaseResponse<List<CourseItem>>>

    /**文章搜索*/
     @POST("/community/article_search")
     fun searchArticles(@Body body: String): Observable<BaseResponse<List<CourseItem>>>

}

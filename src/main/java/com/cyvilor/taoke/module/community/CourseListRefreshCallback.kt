/*
 * Updates model.courseList from each CourseItem response page, then defers to the superclass a; d
 * treats a null or empty data list as true.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.community.CourseItem
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

/**
 * 课程列表分页回调：第一页替换数据，后续页追加
 */
class CourseListRefreshCallback(private val model: CommunityItemModel, private val pagerDelegate: f_2, delegate: f_2,
    pageState: io.github.evnevan.android.b.b_2) : f_2.b_2<BaseResponse<List<CourseItem>>>(delegate, pageState) {

  override fun a(resp: BaseResponse<List<CourseItem>>, pager: b_2) {
    val data = resp.data
    when {
      // When b() equals a() this is the first page, and it replaces courseList.
      data?.isNotEmpty() == true && pager.b() == pager.a() -> {
        model.courseList.a(data)
      }
      // On a later page, non-empty data goes onto a mutable copy of courseList; for example, 10
      // held plus 5 received gives 15.
      data?.isNotEmpty() == true -> {
        val newCourseList = model.courseList.toMutableList()
        newCourseList.addAll(data)
        model.courseList.a(newCourseList)
      }
      // Empty first-page data clears the list; empty later-page data matches no branch and keeps
      // it.
      data.isNullOrEmpty() && pager.b() == pager.a() -> {
        model.courseList.a(emptyList())
      }
    }
    super.a(resp, pager)
  }

  override fun d(resp: BaseResponse<List<CourseItem>>): Boolean {
    return resp.data.isNullOrEmpty()
  }

}

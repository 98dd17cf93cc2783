/*
 * Retrofit endpoint through which every CaptainRepository call posts its prepared string body.
 */
package com.cyvilor.taoke.captain

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ProgramService {

    @POST("/program/request")
    fun request(@Body body: String): Observable<String>

}

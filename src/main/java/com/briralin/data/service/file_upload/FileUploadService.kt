/*
 * Retrofit API for a two-step upload. requestUploadUrl posts a request body and returns an
 * UploadDto. uploadFile then sends a multipart POST to a URL supplied by the caller.
 */
package com.briralin.data.service.file_upload

import com.briralin.data.service.file_upload.dto.FileUploadedDto
import com.briralin.data.service.file_upload.dto.RequestUploadUrlDto
import com.briralin.data.service.file_upload.dto.UploadDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface FileUploadService {

  @POST("/api/v2/uploads")
  suspend fun requestUploadUrl(@Body requestUploadUrlDto: RequestUploadUrlDto): UploadDto

  @Multipart
  @POST
  suspend fun uploadFile(
    @Url url: String,

    @PartMap
    partMap: Map<String, @JvmSuppressWildcards RequestBody>,

    @Part file: MultipartBody.Part
  ): FileUploadedDto
}

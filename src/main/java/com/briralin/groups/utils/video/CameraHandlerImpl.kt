/*
 * Implements CameraHandler with CameraX and gets the record-video permission check by delegation.
 * initCamera starts only when that permission is granted. startCamera obtains the process camera
 * provider asynchronously and stores it. It then builds a preview on the given surface, rebinds
 * every use case to the lifecycle owner on the main executor, and reports the camera through
 * onCameraStarted.
 */
package com.briralin.groups.utils.video

import android.content.Context

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.briralin.core_ui.common_ui.permissions.camera.RecordVideoPermissionCommon
import com.briralin.core_ui.common_ui.permissions.camera.RecordVideoPermissionCommonImpl

class CameraHandlerImpl : CameraHandler, RecordVideoPermissionCommon by RecordVideoPermissionCommonImpl() {
    override var camera: Camera? = null

    override var cameraProvider: ProcessCameraProvider? = null

    override var onCameraStarted: ((camera: Camera) -> Unit)? = null

    override fun initCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ) {
        // Without the permission the call returns quietly, leaving camera and cameraProvider
        // unchanged.
        if (hasGrantedRecordVideoPermissions(context)) {
            startCamera(
                context = context,
                lifecycleOwner = lifecycleOwner,
                surfaceProvider = surfaceProvider,
                cameraSelector = cameraSelector,
                useCases = *useCases)
        }
    }

    override fun startCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ) {
        val cameraProviderFuture = ProcessCameraProvider
            .getInstance(context)

        // The block runs on the main thread once the provider future completes. startCamera
        // returns before the camera is bound, so callers learn of the result only through
        // onCameraStarted.
        cameraProviderFuture.addListener(
            {
                // The provider is stored before binding, so unbindCameraAll can reach it even if
                // the binding below fails.
                val provider = cameraProviderFuture.get().also { cameraProvider = it }

                val preview = Preview.Builder()
                    .build()

                preview.setSurfaceProvider(
                    surfaceProvider
                )

                // Any exception from unbinding or binding is printed and swallowed. In that case
                // camera is cleared to null and onCameraStarted is not called.
                try {
                    // Unbind use cases before rebinding
                    provider.unbindAll()

                    // Bind use cases to camera
                    camera = provider.bindToLifecycle(
                        lifecycleOwner, cameraSelector, preview, *useCases
                    )

                    // The listener receives the camera just returned by bindToLifecycle, after
                    // every earlier binding was cleared.
                    onCameraStarted?.invoke(camera!!)

                } catch (e: Exception) {
                    camera = null
                    e.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(context))
    }

}

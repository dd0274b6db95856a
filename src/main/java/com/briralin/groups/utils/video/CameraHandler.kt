/*
 * Describes a CameraX helper that keeps the bound Camera and ProcessCameraProvider as mutable
 * state, shared by the default methods and the implementers. Callers set a started listener, then
 * call initCamera or startCamera to bind a preview to a lifecycle. unbindCameraAll releases every
 * use case through the stored provider.
 */
package com.briralin.groups.utils.video

import android.content.Context

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment

interface CameraHandler {

    var camera: Camera?
    var cameraProvider: ProcessCameraProvider?

    fun initCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
        vararg useCases: UseCase
    )

    /**
     * This does nothing while cameraProvider is still null.
     */
    fun unbindCameraAll() {
        cameraProvider?.unbindAll()
    }

    /**
     * A listener set after a start has completed is not called for that start.
     */
    var onCameraStarted: ((camera: Camera) -> Unit)?

    fun setCameraStartedListener(onCameraStarted: ((camera: Camera) -> Unit)?) {
        this.onCameraStarted = onCameraStarted
    }

    fun startCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: Preview.SurfaceProvider,
        cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
        vararg useCases: UseCase
    )
}

/**
 * Simplified usage of [CameraHandler] using [Fragment] directly
 */

fun CameraHandler.initCamera(
    fragment: Fragment,
    surfaceProvider: Preview.SurfaceProvider,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
    vararg useCases: UseCase,
): Unit = initCamera(fragment.requireContext(), fragment, surfaceProvider, cameraSelector, *useCases)

fun CameraHandler.startCamera(
    fragment: Fragment,
    surfaceProvider: Preview.SurfaceProvider,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
    vararg useCases: UseCase,
): Unit = startCamera(fragment.requireContext(), fragment, surfaceProvider, cameraSelector, *useCases)

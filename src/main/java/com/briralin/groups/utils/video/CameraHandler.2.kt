/*
 * Extension overloads that let a Fragment start the camera: each forwards to CameraHandler's
 * matching overload, passing the fragment's context from requireContext(), which throws if the
 * fragment is not attached, and the fragment itself. Both default to the front camera.
 */
package com.briralin.groups.utils.video

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.fragment.app.Fragment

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

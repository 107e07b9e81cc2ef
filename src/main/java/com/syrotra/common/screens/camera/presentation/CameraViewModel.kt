package com.syrotra.common.screens.camera.presentation

import com.syrotra.common.screens.photo.domain.dto.CommonPhotoViewModel

class CameraViewModel : CommonPhotoViewModel()

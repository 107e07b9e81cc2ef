/*
 * Adds nothing to CommonPhotoViewModel; gives this screen its own type.
 */
package com.syrotra.common.screens.photo.presentation

import com.syrotra.common.screens.photo.domain.dto.CommonPhotoViewModel

class PhotoHelpViewModel() : CommonPhotoViewModel()

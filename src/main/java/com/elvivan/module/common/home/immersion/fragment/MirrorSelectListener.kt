/*
 * Maps the mirror select popup's actions onto the fragment: confirm changes style and downloads,
 * alternate calls preMirror, and dismiss stops the effect sound.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.widget.dialog.MirrorSelectXPopup

class MirrorSelectListener(private val fragment: ImmMirrorFragment): MirrorSelectXPopup.MirrorSelectListener {
    override fun onConfirm() {
        fragment.changeStyleAndDownload()
    }

    override fun onAlternate() {
        fragment.preMirror()
    }

    override fun onDismiss() {
        fragment.stopEffectSound()
    }
}

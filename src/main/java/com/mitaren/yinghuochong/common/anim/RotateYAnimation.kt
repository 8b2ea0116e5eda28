/*
 * An Animation that turns its view about the vertical axis through the view's centre, moving from
 * mFromDegrees to mToDegrees. The companion helpers drive one shared instance on an ImageView.
 * Each time the animation ends, their listener rewrites the angles, duration and offset, then
 * starts the same animation again, so the steps run in an endless chain. startRotateYAnimation
 * swaps between two images while the view is edge-on. startRotateYAnimation2 runs the background
 * frame animation while the view keeps turning away and back.
 */
package com.mitaren.yinghuochong.common.anim

import android.graphics.Camera
import android.graphics.drawable.AnimationDrawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant

class RotateYAnimation : Animation() {
    /**Y轴旋转的角度**/
    var mFromDegrees = 0f
    var mToDegrees = -90f

    /**中心坐标**/
    private var mCenterX = 0f
    private var mCenterY = 0f

    /**3D摄像机**/
    var mCamera: Camera = Camera()
    private var mDepthZ = 0f
    var mReverse = true

    override fun initialize(
        width: Int,
        height: Int,
        parentWidth: Int,
        parentHeight: Int
    ) {
        super.initialize(width, height, parentWidth, parentHeight)
        // Integer division sets the pivot, so a width of 101 gives a centre of 50f.
        mCenterX = (width / 2).toFloat()
        mCenterY = (height / 2).toFloat()
        // Every initialize sets a new AccelerateInterpolator, so any interpolator a caller sets
        // before starting is replaced.
        interpolator = AccelerateInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val fromDegrees = mFromDegrees
        // Linear blend of the two angles: with from 0, to -90 and interpolatedTime 0.5, degrees is
        // -45.
        val degrees =
            fromDegrees + (mToDegrees - fromDegrees) * interpolatedTime
        val centerX = mCenterX
        val centerY = mCenterY
        val camera = mCamera
        val matrix = t?.matrix
        // save and restore around the camera changes stop each frame's rotation from adding onto
        // the last one.
        camera.save()
        // mReverse decides whether the depth offset grows from zero to mDepthZ over the run, or
        // shrinks from mDepthZ to zero.
        if (mReverse) {
            camera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime)
        } else {
            camera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime))
        }
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        // The camera rotates about the origin, so the matrix first moves the view centre to the
        // origin and then moves it back.
        matrix?.preTranslate(-centerX, -centerY)
        matrix?.postTranslate(centerX, centerY)
    }

    /**
     * 旋转
     */
    companion object {
        /**
         * Only logged-in users with is_lecture get the animated logo; anyone else gets the static
         * ic_logo and no animation.
         */
        fun startRotateYAnimation(imageView: ImageView, rotateYAnimation: RotateYAnimation) {
            val user = Constant.getUserInfo()
            if (!Constant.isLogin() || user == null || !user.is_lecture) {
                imageView.setImageResource(R.drawable.ic_logo)
                return
            }
            imageView.setImageResource(R.drawable.ic_anim_logo)
            var isLogoImg = false
            rotateYAnimation.duration = 3000
            rotateYAnimation.mFromDegrees = 0f
            // From 0 to 0 for 3000 ms is a still phase, and fillAfter keeps the last pose between
            // phases.
            rotateYAnimation.mToDegrees = 0f
            rotateYAnimation.fillAfter = true
            imageView.startAnimation(rotateYAnimation)
            rotateYAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Login is checked again at each end, so logging out breaks the loop and puts
                    // back ic_logo.
                    val user = Constant.getUserInfo()
                    if (!Constant.isLogin() || user == null || !user.is_lecture) {
                        imageView.setImageResource(R.drawable.ic_logo)
                        return
                    }
                    // The phases run in order: still at 0→0, then 0→-90, which toggles isLogoImg,
                    // then 90→0, then still again. The else branch under this check is reached
                    // only if mFromDegrees is not 0 while mToDegrees is 0.
                    if (rotateYAnimation.mToDegrees == 0f) {
                        if (rotateYAnimation.mFromDegrees == 0f) {
                            isLogoImg = !isLogoImg
                            rotateYAnimation.duration = 500
                            rotateYAnimation.mFromDegrees = 0f
                            rotateYAnimation.mToDegrees = -90f
                        } else {
                            rotateYAnimation.duration = 3000
                            rotateYAnimation.mFromDegrees = 0f
                            rotateYAnimation.mToDegrees = 0f
                        }
                    } else {
                        // The view is edge-on here, so the image changes while it can't be seen;
                        // isLogoImg true picks ic_anim_teacher.
                        imageView.setImageResource(if (isLogoImg) R.drawable.ic_anim_teacher else R.drawable.ic_anim_logo)
                        rotateYAnimation.duration = 500
                        // Starting at 90 rather than -90 brings the image back in from the
                        // opposite side.
                        rotateYAnimation.mFromDegrees = 90f
                        rotateYAnimation.mToDegrees = 0f
                    }
                    imageView.startAnimation(rotateYAnimation)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        fun startRotateYAnimation2(imageView: ImageView, rotateYAnimation: RotateYAnimation) {
            val user = Constant.getUserInfo()
            // The cast throws if the background is not an AnimationDrawable. This helper checks
            // login only, not is_lecture.
            val frameDrawable = imageView.background as AnimationDrawable
            if (!Constant.isLogin() || user == null) {
                frameDrawable.stop()
                return
            }
            rotateYAnimation.duration = 500
            rotateYAnimation.mFromDegrees = 0f
            rotateYAnimation.mToDegrees = -90f
            rotateYAnimation.fillAfter = true
            // startOffset 3000 holds the view still for three seconds before each turn away.
            rotateYAnimation.startOffset = 3000
            imageView.startAnimation(rotateYAnimation)
            frameDrawable.start()
            rotateYAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    //转回后停留再转出，转出后从另一侧转回
                    if (rotateYAnimation.mToDegrees == 0f) {
                        rotateYAnimation.startOffset = 3000
                        rotateYAnimation.duration = 500
                        rotateYAnimation.mFromDegrees = 0f
                        rotateYAnimation.mToDegrees = -90f
                    } else {
                        // The turn back starts at once with no offset, so the view is edge-on only
                        // briefly.
                        rotateYAnimation.startOffset = 0
                        rotateYAnimation.duration = 500
                        rotateYAnimation.mFromDegrees = 90f
                        rotateYAnimation.mToDegrees = 0f
                    }
                    imageView.startAnimation(rotateYAnimation)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
}

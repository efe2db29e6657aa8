/*
 * Shows a download button whose icon, tint, progress ring and percentage text follow the integer
 * state of a DownloadTask, and turns clicks into menu requests or download events. Setting
 * downloadTask updates the progress and then calls applyState, which redraws only when the state
 * differs from lastDownloadState unless forced. The constructor injects the click listener and
 * connectivity checker from the application component, inflates the layout into this view and
 * reads the style flags before the first forced applyState. onClick reads downloadTask and
 * playable and hands off to the DownloadMenuListener or the EventBus.
 */
package dt.ote.poc.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import at.grabner.circleprogress.CircleProgressView
import logging.Logger2
import dt.ote.poc.OteApplication
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.events.DownloadPlayablesEvent
import dt.ote.poc.data.entity.events.RenewDownloadKeyEvent
import dt.ote.poc.data.entity.middleware.metadata.Playable
import collections.CollectionUtils
import gr.dorvovik.cosmotetv.android.R
import app.network.ConnectivityChecker
import org.greenrobot.eventbus.EventBus
import app.ui.util.getThemeColor
import app.ui.util.setMargin
import app.downloads.DownloadMenuListener
import app.associations.DownloadQualityDialog
import app.util.AppUtils
import androidx.core.widget.ImageViewCompat as ViewModelScopes
import android.widget.ImageView
import android.widget.TextView

class DownloadProgressView constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), View.OnClickListener {

    /**
     * Declares no members; every click path casts the injected listener to DownloadMenuListener,
     * so the provided object has to implement that interface too.
     */
    interface OnDownloadClickListener

    /**
     * These child views are looked up with findViewById on each access rather than cached, so they
     * resolve only after the layout is inflated in init.
     */
    private val imgDownloadIcon: ImageView get() = findViewById(R.id.imgDownloadIcon)
    private val pbDownload: CircleProgressView get() = findViewById(R.id.pbDownload)
    private val txtDownloadProgress: TextView get() = findViewById(R.id.txtDownloadProgress)

    private val showBackgroundInfo: Boolean
    private val allowMenu: Boolean
    private val showCircleBackground: Boolean
    lateinit var onDownloadClickListener: OnDownloadClickListener
    lateinit var networkUtils: ConnectivityChecker
    /**
     * Holds the state applyState last drew; null both before any task and for a task with no
     * state, which is why init forces the first draw.
     */
    var lastDownloadState: Int? = null

    var downloadTask: DownloadTask? = null
        set(value) {
            field = value

            // A null task shows 0 progress, so clearing the task also resets the ring and the
            // text.
            val progress = value?.downloadProgress ?: 0f
            setProgress(progress)

            // expired tasks only keep their state while being removed (state 5)
            val state =
                if (value?.hasExpired() == false || value?.state == 5) value?.state else null
            // Example: an expired task in state 3 maps to null and draws the plain download icon;
            // an unexpired one in state 3 keeps 3. Unforced, so setting the same state again only
            // refreshes the progress.
            applyState(forceUpdate = false, downloadState = state)
        }

    /**
     * Only stored here; onClick reads it when there is no task, or the task has an unlisted state,
     * to request a download.
     */
    var playable: Playable? = null
        set(value) {
            field = value

        }

    init {
        // The application context has to be an OteApplication for its component to provide the
        // listener and the connectivity checker.
        val oteApp: OteApplication = context.applicationContext as OteApplication
        val component = oteApp.applicationComponent
        onDownloadClickListener = component.downloadProgressProvider.get()
        networkUtils = component.httpClientProvider.get()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // which the view getters rely on.
        LayoutInflater.from(context).inflate(R.layout.view_download_icon, this)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressView)
            // Attributes are read by their index in the DownloadProgressView styleable: 0
            // allowMenu, 1 showCircleBackground, 2 showBackgroundInfo, 3 progress bar visibility;
            // all default to false.
            val progressBarVisible = typedArray.getBoolean(3, false)
            showBackgroundInfo = typedArray.getBoolean(2, false)
            allowMenu = typedArray.getBoolean(0, false)
            showCircleBackground = typedArray.getBoolean(1, false)
            typedArray.recycle()
            setProgressBarVisible(progressBarVisible)
            setBackgroundVisible(showBackgroundInfo)
        } else {
            // The three flags are vals, so both branches have to assign each one; without
            // attributes every option is off.
            showBackgroundInfo = false
            allowMenu = false
            showCircleBackground = false
        }
        // isClickable already reflects the XML attributes here, so only views declared clickable
        // handle their own clicks.
        if (isClickable) {
            setOnClickListener(this)
        }
        // Forced because lastDownloadState starts null and an unforced applyState(null) would
        // return early, leaving the icon and tints undrawn.
        applyState(null, true)
    }

    private fun setBackgroundVisible(isBackgroundVisible: Boolean) {
        if (isBackgroundVisible)
            imgDownloadIcon.setBackgroundResource(R.drawable.shape_oval_info)
        else
            imgDownloadIcon.background = null
    }

    override fun onClick(v: View?) {
        val downloadTask = downloadTask
        // An expired task asks for its key to be renewed whatever its state, and no menu is shown.
        if (downloadTask != null && downloadTask.hasExpired()) {
            val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

            // Logging is built and written only when the logger level is above 0.
            if (Logger2.getLevel() > 0)
                Logger2.log(null as Throwable?, "Renew download key click: $downloadTask")

            EventBus.getDefault().post(RenewDownloadKeyEvent(downloadTask))
            return
        }

        // This is non-null only when downloadTask is non-null, which is why the branches below can
        // use downloadTask!! safely.
        val downloadState = downloadTask?.state
        when (downloadState) {
            // queued
            0 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Queued click: $downloadTask")

                // Queued and completed tasks go to onMenuRequested, while failed, downloading and
                // stopped tasks get showMenu with a fixed menu resource and a one-item list.
                onDownloadClickListener.onMenuRequested(this, downloadTask!!, allowMenu)
            }

            // failed
            4 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Failed click: $downloadTask")

                onDownloadClickListener.showMenu(R.menu.menu_dl_failed, this, CollectionUtils.asList(downloadTask!!), allowMenu)
            }
            // completed
            3 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Completed click: $downloadTask")

                onDownloadClickListener.onMenuRequested(this, downloadTask!!, allowMenu)
            }
            // downloading
            2 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Downloading click: $downloadTask")

                onDownloadClickListener.showMenu(R.menu.menu_dl_downloading, this, CollectionUtils.asList(downloadTask!!), allowMenu)
            }
            // stopped
            1 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Stopped click: $downloadTask")

                onDownloadClickListener.showMenu(R.menu.menu_dl_stopped, this, CollectionUtils.asList(downloadTask!!), allowMenu)
            }
            // removing
            5 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Removing click: $downloadTask")

            }

            // restarting
            7 -> {
                val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                if (Logger2.getLevel() > 0)
                    Logger2.log(null as Throwable?, "Restarting click: $downloadTask")

            }

            else -> {
                // No task or an unlisted state means not yet downloaded; the click requests a
                // download of the playable, or does nothing when none is set. Until its "Don't show
                // again" is checked, the quality is asked first and the download starts from its OK.
                val current = playable
                if (current != null) {
                    val onDownloadClickListener = onDownloadClickListener as DownloadMenuListener

                    if (Logger2.getLevel() > 0)
                        Logger2.log(null as Throwable?, "Download click: $current")

                    val download = { EventBus.getDefault().post(DownloadPlayablesEvent(CollectionUtils.asList(current))) }
                    // The preference defaults to true, so the quality dialog is shown until the
                    // user has stored false.
                    if (AppUtils.getPrefBoolean("showDownloadQualityDialog", true)) {
                        DownloadQualityDialog.INSTANCE.show(context, true, download)
                    } else {
                        download()
                    }
                }
            }
        }
    }

    /**
     * The ring takes the raw value; the text rounds it to a whole number, so 42.6f shows "43%".
     */
    fun setProgress(progress: Float) {
        pbDownload.setValue(progress)
        txtDownloadProgress.text = String.format("%.0f%%", progress)
    }

    /**
     * Switching the ring on or off also swaps the icon padding and the left margin of the text
     * between the two dimension sets, so the icon and text make room for the ring.
     */
    fun setProgressBarVisible(isProgressBarVisible: Boolean) {
        if (isProgressBarVisible) {
            pbDownload.visibility = View.VISIBLE
            imgDownloadIcon.setPadding(resources.getDimensionPixelSize(R.dimen.download_button_padding_with_progressbar))
            txtDownloadProgress.setMargin(left = resources.getDimensionPixelSize(R.dimen.download_progress_margin_with_progressbar))
        } else {
            pbDownload.visibility = View.GONE
            imgDownloadIcon.setPadding(resources.getDimensionPixelSize(R.dimen.download_button_padding_without_progressbar))
            txtDownloadProgress.setMargin(left = resources.getDimensionPixelSize(R.dimen.download_progress_margin_without_progressbar))
        }
    }

    fun applyState(downloadState: Int?, forceUpdate: Boolean = false) {

        // Only a state change triggers a redraw, so a connectivity change during the queued state
        // does not swap the icon unless forceUpdate is passed.
        if (lastDownloadState == downloadState && !forceUpdate)
            return

        // Reset on every redraw because the offline queued branch dims the view to 0.5 and no
        // other branch restores it.
        alpha = 1.0f

        val icon: Int
        val showButton: Boolean
        val showInfo: Boolean

        // Downloading, restarting and completed without a menu keep colorSecondary; the other
        // branches switch to colorControlNormal.
        var themeAttrId = R.attr.colorSecondary

        when (downloadState) {
            // queued
            0 -> {
                showButton = false
                showInfo = false

                if (networkUtils.isConnected) {
                    icon = R.drawable.ic_baseline_access_time_24
                } else {
                    icon = R.drawable.ic_round_wifi_off_24
                    alpha = 0.5f
                }
                themeAttrId = R.attr.colorControlNormal
            }
            // downloading
            2 -> {
                showButton = true
                showInfo = true
                icon = R.drawable.ic_download
            }
            // stopped
            1 -> {
                showButton = true
                showInfo = false
                icon = R.drawable.ic_pause_white
                themeAttrId = R.attr.colorControlNormal
            }
            // completed
            3 -> {
                // With allowMenu a completed task shows a play icon; without it, it looks like
                // downloading, with the percentage text.
                if (allowMenu) {
                    showButton = true
                    showInfo = false
                    icon = R.drawable.ic_play_arrow_white_big
                    themeAttrId = R.attr.colorControlNormal
                } else {
                    showButton = true
                    showInfo = true
                    icon = R.drawable.ic_download
                }
            }
            // failed
            4 -> {
                showButton = true
                showInfo = false
                icon = R.drawable.ic_close_black_24dp
                themeAttrId = R.attr.colorControlNormal
            }
            // removing
            5 -> {
                showButton = false
                showInfo = false
                icon = R.drawable.ic_delete_outline
                themeAttrId = R.attr.colorControlNormal
            }

            // restarting
            7 -> {
                showButton = false
                showInfo = false
                icon = R.drawable.ic_replay
            }

            else -> {
                showButton = true
                showInfo = false
                icon = R.drawable.ic_download
                themeAttrId = R.attr.colorControlNormal
            }
        }

        // Only the removing state spins the ring; every other state stops it, so leaving state 5
        // ends the animation.
        if (downloadState == 5)
            pbDownload.spin()
        else
            pbDownload.stopSpinning()

        imgDownloadIcon.setImageResource(icon)

        ViewModelScopes.setImageTintList(imgDownloadIcon, ColorStateList.valueOf(context.getThemeColor(themeAttrId)))
        // Only a failed task tints the icon background with colorError; null clears that tint
        // after leaving state 4.
        imgDownloadIcon.backgroundTintList =
            if (downloadState == 4) ColorStateList.valueOf(context.getThemeColor(R.attr.colorError)) else null
        // The oval background appears only when the state shows a button and the
        // showBackgroundInfo attribute was set.
        setBackgroundVisible(showButton && showBackgroundInfo)
        txtDownloadProgress.visibility = if (showInfo) View.VISIBLE else View.GONE

        // With the circle background enabled it is dropped while the percentage text is visible
        // and restored otherwise.
        if (showCircleBackground) {
            if (showInfo)
                background = null
            else
                setBackgroundResource(R.drawable.bg_circle_download)
        }

        // Stored last, so the next unforced call with the same state returns at the early check.
        lastDownloadState = downloadState
    }

}

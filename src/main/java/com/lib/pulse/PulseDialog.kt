package com.lib.pulse

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lib.pulse.response.PulseCampaign
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.DialogPulseBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Shows one Pulse campaign: an image banner that opens the campaign's deeplink when tapped, or an
 * HTML page whose script talks to the app through PulseWebInterface. Opening the dialog reports
 * an impression, a tap or the page's trackClick a click. Screen navigation asked for by the page
 * goes to onNavigate, which the showing activity supplies. When the system rebuilds the dialog (a
 * rotation), it does so without arguments, and onCreate takes the campaign back from the saved state.
 */
class PulseDialog(
    private var campaign: PulseCampaign = PulseCampaign(),
    private val onNavigate: (screen: String, options: String) -> Unit = { _, _ -> }
) : DialogFragment() {
    private var binding: DialogPulseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<PulseCampaign>(KEY_CAMPAIGN)?.let { campaign = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMPAIGN, campaign)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPulseBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.closeImg.setOnClickListener { dismissAllowingStateLoss() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(webInterface(), JS_INTERFACE_NAME)
        showCampaign(campaign)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        binding?.webview?.removeJavascriptInterface(JS_INTERFACE_NAME)
        binding = null
        super.onDestroyView()
    }

    private fun showCampaign(campaign: PulseCampaign) {
        val binding = binding ?: return
        this.campaign = campaign
        campaign.campaignId?.let { PulseHelper.updateImpression(it, "impression") }
        if (campaign.isHtml()) {
            binding.imageBanner.visibility = View.GONE
            binding.webview.visibility = View.VISIBLE
            val html = campaign.html
            if (!html.isNullOrEmpty()) binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            else campaign.url?.let { binding.webview.loadUrl(it) }
        } else {
            binding.webview.visibility = View.GONE
            binding.imageBanner.visibility = View.VISIBLE
            Glide.with(this).load(campaign.imageUrl).into(binding.imageBanner)
            binding.imageBanner.setOnClickListener {
                trackClick()
                campaign.deeplink?.takeIf { it.isNotBlank() }?.let { link ->
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun trackClick() {
        campaign.campaignId?.let { PulseHelper.updateImpression(it, "click") }
    }

    /** The page calls in on a background thread; everything touching views moves to the main one. */
    private fun onMain(block: () -> Unit) {
        binding?.root?.post { if (isAdded) block() }
    }

    private fun webInterface() = PulseWebInterface(
        dismiss = { onMain { dismissAllowingStateLoss() } },
        copyText = { text ->
            onMain {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("pulse", text))
                Toast.makeText(requireContext(), R.string.pulse_copied, Toast.LENGTH_SHORT).show()
            }
        },
        showToast = { text -> onMain { Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show() } },
        navigateToScreen = { screen, options ->
            onMain {
                onNavigate(screen, options)
                dismissAllowingStateLoss()
            }
        },
        trackEvent = { segmentSlug, segmentValue -> PulseHelper.trackSegment(segmentSlug, segmentValue) },
        trackClick = { trackClick() },
        dynamicTrigger = { triggerSlug, extraBody ->
            onMain {
                // The extra body's fields go with the trigger; a campaign due on it replaces this one.
                val params = hashMapOf("trigger" to triggerSlug)
                runCatching { JSONObject(extraBody) }.getOrNull()?.let { extra ->
                    extra.keys().forEach { key -> params[key] = extra.optString(key) }
                }
                lifecycleScope.launch {
                    PulseHelper.trigger(params)?.data?.let { showCampaign(it) }
                }
            }
        }
    )

    companion object {
        /** The name the campaign page's script calls the app by. */
        const val JS_INTERFACE_NAME = "Android"
        private const val KEY_CAMPAIGN = "campaign"
    }
}

/*
 * Lets the user pick a gallery image and hands it to the cropper, then waits for the host activity
 * to pass the cropped Uri back through setLogo. An accepted image's path is kept and forwarded,
 * with the business type, to the GST question. Without an image the button reads Skip and a null
 * path is forwarded.
 */
package app.welvotix.ui.activity.CreateProfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.welvotix.R
import app.welvotix.databinding.CompanyLogoBinding
import app.welvotix.helper.Helper

import com.theartofdev.edmodo.cropper.CropImage

/**
 * Second step: an optional logo, picked from the gallery and cropped (the crop result reaches
 * CreateProfile, which calls setLogo). Logos over 300 kb are refused, as on the profile form.
 */
class CompanyLogo : Fragment() {
    private val args by navArgs<CompanyLogoArgs>()
    private var _binding: CompanyLogoBinding? = null
    private val bind get() = _binding!!
    private var imagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CompanyLogoBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLogoState()
        bind.image.setOnClickListener {
            Toast.makeText(requireContext(), "Choose only .jpeg/jpg format", Toast.LENGTH_SHORT).show()
            // The picker's result returns to this fragment's onActivityResult under PICK_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE)
        }
        bind.next.setOnClickListener {
            findNavController().navigate(CompanyLogoDirections.companyLogoToGstAvailable(args.businessType, imagePath))
        }
        bind.previous.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            // The cropper is started from the activity, so its result arrives in the host's
            // onActivityResult, not here.
            CropImage.activity(data.data).start(requireActivity())
        }
    }

    /**
     * Called by the host with the cropped Uri. The value from Helper.imageSize is compared with
     * 300, so a result of 450 shows the image_info message and keeps any earlier logo.
     */
    fun setLogo(uri: Uri) {
        val size = Helper.imageSize(requireContext(), uri)
        if (size > 300) {
            Toast.makeText(requireContext(), getString(R.string.image_info), Toast.LENGTH_SHORT).show()
            return
        }
        // Only the Uri's path is kept and passed on to later steps, not the Uri itself.
        imagePath = uri.path
        bind.image.setImageURI(uri)
        showLogoState()
    }

    /**
     * Runs when the view is created and after each accepted logo, so the button label and the
     * status mark follow imagePath.
     */
    private fun showLogoState() {
        bind.nextTv.text = if (imagePath == null) "Skip" else "Next"
        bind.statusImage.visibility = if (imagePath == null) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val PICK_IMAGE = 1
    }
}

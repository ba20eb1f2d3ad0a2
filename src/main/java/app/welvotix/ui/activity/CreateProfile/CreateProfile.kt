package app.welvotix.ui.activity.CreateProfile

import android.content.Intent
import android.os.Bundle

import app.welvotix.R
import app.welvotix.databinding.CreateProfileBinding
import app.welvotix.ui.activity.BaseActivity

import com.theartofdev.edmodo.cropper.CropImage

/**
 * Host of the new-profile flow (res/xml/nav_create_profile): business type, logo, GST or not,
 * company details, contact details. The logo's crop result comes back to this activity and is
 * handed to the CompanyLogo step.
 */
class CreateProfile : BaseActivity() {
    private lateinit var bind: CreateProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = CreateProfileBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setSupportActionBar(bind.toolbar)
        supportActionBar?.setTitle(R.string.new_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            val step = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                ?.childFragmentManager?.primaryNavigationFragment
            if (step is CompanyLogo) step.setLogo(CropImage.getActivityResult(data).uri)
        }
    }
}

/*
 * Screen with three language buttons. A tap applies that locale, saves it through preferences and
 * restarts the app from SplashMainActivity.
 */
package app.welvotix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.welvotix.LanguageUtils
import app.welvotix.R
import app.welvotix.databinding.LanguagesBinding

class Languages : BaseActivity() ,View.OnClickListener{

    private lateinit var bind:LanguagesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = LanguagesBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initAllComponents()
    }

    private fun initAllComponents() {
        bind.english.setOnClickListener(this)
        bind.hindi.setOnClickListener(this)
        bind.telugu.setOnClickListener(this)
    }

    /**
     * Views other than the three buttons do nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.english -> {
                setLanguage("en")
            }
            R.id.hindi -> {
                setLanguage("hi")
            }
            R.id.telugu -> {
                setLanguage("te")
            }
        }
    }

    /**
     * The locale is applied and saved before the restart so that SplashMainActivity starts in the
     * chosen language. finishAffinity closes every activity in this task that was built under the
     * old locale.
     */
    private fun setLanguage(lang : String) {
        LanguageUtils.setLocale(applicationContext,lang)
        preferences.setDefaultLanguage(lang)
        intent = Intent(this, SplashMainActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }
}

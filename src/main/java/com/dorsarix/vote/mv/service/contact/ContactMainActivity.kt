/*
 * Hosts the contact screen: on creation it binds a ContactViewModel2 obtained from Koin to the
 * layout's binding, and the companion's start opens it from any activity.
 */
package com.dorsarix.vote.mv.service.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContactBinding2
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContactMainActivity : BindingActivity<ContactBinding2>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.setViewModel(
        getViewModel(clazz = ContactViewModel2::class))

    // Lets LiveData bound in the layout update while this activity's lifecycle is active.
    binding.lifecycleOwner = this
  }

  override fun getLayoutResId2() = R.layout.activity_contact_main

  companion object Starter {
    fun start(act: Activity) {
      act.startActivity(
          Intent(act, ContactMainActivity::class.java))
    }
  }
}

package com.talvotia.commonsmodules.binding

import androidx.databinding.DataBindingComponent

import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest

/**
 * A Data Binding Component implementation that provides the [BindingAdapters].
 * @param requestOptions the Glide request options for the loaded images.
 * @param adRequest the AdMob ad request.
 * */
class BindingComponent(requestOptions: RequestOptions, adRequest: AdRequest) : DataBindingComponent {
  private val bindingAdapters = BindingAdapters(requestOptions, adRequest)

  override fun getBindingAdapters() = bindingAdapters
}

/*
 * Shows the contact screen. onCreateView inflates a data-binding layout using a binding component
 * built from Koin-provided image request options and an ad request. onViewCreated then fills the
 * email and website fields from AppConfig, so the binding must already be inflated before that
 * callback writes to it. The view cache is emptied when the view is destroyed.
 */
package com.talvotia.commonsmodules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.binding.BindingComponent
import com.talvotia.commonsmodules.databinding.ContactFragmentBinding
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import org.koin.android.ext.android.get

/**
 * Un [Fragment] simple sous-classe.
 */
class ContactFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:ContactFragmentBinding
    private var viewCache = HashMap<Int, View>()
    /**
     * Resolved from Koin when the fragment object is constructed, so the Koin container must
     * already be started by then.
     */
    private val requestOptions: RequestOptions = get()
    private val adRequest: AdRequest = get()
    /**
     * Built once per fragment instance and passed to DataBindingUtil.inflate, so the generated
     * binding's adapters receive these two injected values.
     */
    private val bindingComponent: DataBindingComponent =
        BindingComponent(requestOptions,adRequest)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
            LayoutIds.contact_fragment, container, false, bindingComponent)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.text = AppConfig.instance.email
        binding.website.text = AppConfig.instance.website
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Efface le cache de vue.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        fun getClassName():String{
            return TAG
        }

        /**
         * Fully qualified class name, also returned by getClassName.
         */
        val TAG: String = ContactFragment::class.java.name
    }
}

package androidx.databinding;

import com.talvotia.commonsmodules.binding.BindingAdapters;

/**
 * Hands the bindings the instance that holds the binding adapters (binding/BindingComponent.kt).
 */
public interface DataBindingComponent {
  BindingAdapters getBindingAdapters();
}

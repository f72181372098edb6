/*
 * Stand-in for androidx.viewbinding:viewbinding, which the registry does not serve. Holds only
 * what the binding classes in databinding/ call: a binding hands back its root view.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}

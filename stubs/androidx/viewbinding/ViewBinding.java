// Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding), an aar served only
// by Google's Maven repository: the one member the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

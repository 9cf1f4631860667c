/*
 * Plain stand-in for the stark library's privacy agreement dialog (outside code that no registry
 * serves; the app does not show it).
 */
package stark.common.basic.agreement;

import android.view.View;

public class AgreementDialog {

    /** A view of it was tapped. */
    public static void onViewClick(AgreementDialog target, View view) {
    }
}

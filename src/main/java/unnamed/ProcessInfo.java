/*
 * A shared singleton that returns the current process name from Application.getProcessName (API 28
 * and up) and throws a Kotlin null-check exception when it is null.
 */
package unnamed;

import android.app.Application;

public final class ProcessInfo {

    public final String getProcessName2() {
        String processName = Application.getProcessName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }

    public static final ProcessInfo instance = new ProcessInfo();
}

/*
 * Lets one FilenameFilter class choose among six static file-name tests from the Facebook
 * instrumentation and Embrace storage code. The kind passed at construction selects the test.
 */
package app.dispatch;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import io.embrace.android.embracesdk.internal.storage.EmbraceStorageService;
import io.embrace.android.embracesdk.internal.storage.StorageService;

import java.io.File;
import java.io.FilenameFilter;

public final class FileFilterDispatcher implements FilenameFilter {
    // selects which filter decides on the file name
    public final int kind;

    public FileFilterDispatcher(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // The directory and name are passed through unchanged and the chosen helper's boolean is
        // returned. Kinds 0 to 4 pick specific helpers; every other value, negative included, uses
        // the StorageService default.
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(file, str);
            case 1:
                return InstrumentUtility.c(file, str);
            case 2:
                return InstrumentUtility.a(file, str);
            case 3:
                return ErrorReportHandler.b(file, str);
            case 4:
                return EmbraceStorageService.a(file, str);
            default:
                return StorageService.DefaultImpls.a(file, str);
        }
    }
}

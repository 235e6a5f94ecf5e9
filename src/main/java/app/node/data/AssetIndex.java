/*
 * Reads the bundled asset assets.index into a public list, one entry per line, when the object is
 * built. An IOException, for instance from opening the asset, is logged instead of thrown. The
 * list then keeps whatever lines were read before the failure, possibly none.
 */
package app.node.data;

import android.content.ContextWrapper;

import app.request.util.ViewUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import kotlin.jvm.internal.Intrinsics;

public final class AssetIndex {
    public final List<String> entries;

    public AssetIndex(ContextWrapper contextWrapper) {
        if (contextWrapper == null) {
            Intrinsics.checkParameterIsNotNull(contextWrapper, "contextWrapper");
            throw null;
        }
        // The list is created before the read so that it exists, even if empty, when opening
        // fails.
        entries = new ArrayList<>();
        Scanner scanner = null;
        InputStream inputStream = null;

        try {
            inputStream = contextWrapper.getAssets().open("assets.index");

            scanner = new Scanner(new BufferedInputStream(inputStream));
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                Intrinsics.checkExpressionValueIsNotNull(line, "scanner.nextLine()");
                entries.add(line);
            }

            // Both are closed again in finally. Closing a Scanner also closes the stream it wraps.
            scanner.close();
            inputStream.close();
        } catch (IOException e) {
            ViewUtils.log(e.getMessage() + ", " + e);
        } finally {
            if (scanner != null) {
                scanner.close();
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    ViewUtils.log(e2.getMessage() + ", " + e2);
                }
            }
        }
    }
}

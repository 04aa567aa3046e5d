/*
 * Click handler that turns the saved download into a content URI and lets the user pick an app to
 * open it.
 */
package app.ixlezo;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The "Open file" button of the download dialog: offers the downloaded map, found under the public
 * Downloads directory at downloadPath, to the apps that can view it (the game imports it).
 */
public class OpenFileClickListener implements View.OnClickListener {
    public final MapDownloadFragment fragment;
    public final String downloadPath;

    public OpenFileClickListener(MapDownloadFragment fragment, String downloadPath) {
        this.fragment = fragment;
        this.downloadPath = downloadPath;
    }

    @Override
    public void onClick(View v) {
        // downloadPath is resolved relative to the public Downloads directory, so "maps/a.zip"
        // points to Downloads/maps/a.zip.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadPath);
        // The authority is the package name plus ".files"; it must match a FileProvider declared
        // in the manifest whose paths cover this file, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(v.getContext(), v.getContext().getPackageName() + ".files", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The generic binary type lets any app that accepts octet-stream appear in the chooser.
        intent.setDataAndType(uri, "application/octet-stream");
        // Without this grant the chosen app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, file.getName()));
    }
}

/*
 * Dialog that lists the names of entries in the backup folder on external storage and lets the
 * user pick one to restore. onViewCreated reads the folder once into filesInFolder, which backs
 * both the list adapter and the click handler, so row positions line up with names. A tap shows a
 * confirmation alert. On confirm, the chosen name goes to the host activity through the
 * OnCompleteListener captured in onAttach, and this dialog closes.
 */
package three.one3.hijri.userevents.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;

import three.one3.hijri.R;
import three.one3.hijri.databinding.LayoutRestoredbBinding;
import three.one3.hijri.libs.zee.classes.usercalendar.BackUpUserData;
import three.one3.hijri.utils.di.Injectable;

public class RestoreUserEventsFragment extends DialogFragment implements Injectable {

    LayoutRestoredbBinding binding;
    Context context;
    ListView listView;
    ArrayList<String> filesInFolder;
    private OnCompleteListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutRestoredbBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(getResources().getString(R.string.restore_dialog_title));
        Log.d("RESTOREUSEREVENTS", "I am in Restore Fragment");
        context = getContext();
        // The folder is the external storage root joined with BackUpUserData.DATASUBDIRECTORY, and
        // it is read only here, so files created while the dialog is open don't appear.
        String dir_path = Environment.getExternalStorageDirectory() + File.separator + BackUpUserData.DATASUBDIRECTORY;
        filesInFolder = GetFiles(dir_path);
        listView = binding.listbackupFiles;
        // Each name fills the restoreBackUpText view inside a listview_item_rb row, and an empty
        // folder gives an empty list with no rows.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.listview_item_rb, R.id.restoreBackUpText, filesInFolder);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener((parent, clickedView, position, rowId) -> {
            // The position indexes filesInFolder directly because the adapter wraps that same
            // list.
            String fileName = filesInFolder.get(position);
            Toast.makeText(context, filesInFolder.get(position), Toast.LENGTH_LONG).show();
            showRestoreDialog(getActivity(), fileName);
        });
    }

    /**
     * Returns bare names, not full paths, of every entry listFiles reports, folders included. A
     * missing or unreadable directory makes listFiles return null, which yields an empty list, and
     * the order is whatever listFiles gives.
     */
    public ArrayList<String> GetFiles(String DirectoryPath) {
        ArrayList<String> myFiles = new ArrayList<>();
        File f = new File(DirectoryPath);

        File[] files = f.listFiles();
        if (files != null) {
            for (File file : files)
                myFiles.add(file.getName());
        }
        return myFiles;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnCompleteListener, and the cast fails at attach
            // time rather than later on a confirm tap.
            mListener = (OnCompleteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement OnCompleteListener");
        }
    }

    private void showRestoreDialog(Activity activity, String fileName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.restore_dialog_warning));
        builder.setMessage(getResources().getString(R.string.restore_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.restore_dialog_pos), (dialog, id) -> {
                        // Only the file name is passed on, so the receiver has to rebuild the
                        // folder path itself.
                        mListener.onComplete(fileName);
                        dialog.cancel();
                        // Closes the file list dialog as well as the alert once the listener has
                        // been called.
                        RestoreUserEventsFragment.this.getDialog().dismiss();
                })
                .setNegativeButton(getResources().getString(R.string.restore_dialog_neg), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Implemented by the host activity, and restoreDB receives the chosen backup file name.
     */
    public interface OnCompleteListener {
        void onComplete(String restoreDB);
    }
}

/*
 * Shows a dialog fragment that lists the names of backup files found in a backup subdirectory of
 * external storage and lets the user pick one. Tapping an item goes to BackupItemClickListener,
 * which gets this fragment and the host activity. showRestoreDialog then asks for confirmation and
 * hands the chosen file name to RestoreConfirmListener. onAttach requires the host activity to be
 * a RestoreListener.
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import three.one3.hijri.R;

public class RestoreFiles extends DialogFragment {

    Context context;
    ListView backupList;
    /**
     * Holds file names from listBackupFiles, or null when the folder has no files.
     */
    ArrayList backupFiles;
	RestoreListener listener;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		getDialog().setTitle(getResources().getString(R.string.restore_dialog_title));
		View restoreDB = inflater.inflate(R.layout.layout_restoredb, container);
		
		// The application context is used only to build the list adapter.
		context = getActivity().getApplicationContext();
		final FragmentActivity curActivity = this.getActivity();
		// existing backups are listed; if there are none the list stays empty.
		// The item listener handles picking a backup to restore as the user calendar.
		String bkupPath = Environment.getExternalStorageDirectory() + File.separator + BackUpUserData.DATASUBDIRECTORY;

		backupFiles = listBackupFiles(bkupPath);

		backupList = restoreDB.findViewById(R.id.listbackupFiles);
		
		// A null result becomes an empty list, so the adapter is never given null.
		ArrayAdapter<String> adapterList= new ArrayAdapter<String>(context, R.layout.listview_item_rb,R.id.restoreBackUpText , backupFiles != null ? backupFiles : new ArrayList<String>());	
		
		backupList.setAdapter(adapterList);
		
		backupList.setOnItemClickListener(new BackupItemClickListener(this,curActivity));
		

		return restoreDB;
	}
	

	/**
	 * Creates the folder if it is absent, then returns each entry's name, or null when listFiles
	 * gives null or nothing; two files give a two-name list, and an empty folder gives null.
	 */
	public ArrayList listBackupFiles(String bkupDirPath) {


		ArrayList<String> locRestoreFiles = new ArrayList<String>();

		File bkupFolder = new File(bkupDirPath);
		bkupFolder.mkdirs();
		File[] backupFiles = bkupFolder.listFiles();

		if(backupFiles != null && backupFiles.length != 0){
			for (int i = 0; i < backupFiles.length; i++) {
				locRestoreFiles.add(backupFiles[i].getName());
			}
		}	else {
			locRestoreFiles = null;
		}

		return locRestoreFiles;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Any host activity that is not a RestoreListener makes attaching fail with a
			// ClassCastException.
			listener = (RestoreListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnCompleteListener");
		}
	}

	 //AlertDialog to confirm choice of Restore database
	final void showRestoreDialog(final Activity parentActivity, final String restoreFile) {

		// The builder takes the activity rather than the application context, because an
		// AlertDialog needs an activity window.
		AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
		builder.setTitle(getResources().getString(R.string.restore_dialog_warning));
		// Because the dialog is not cancelable, back or an outside touch will not close it, so the
		// user must press one of the two buttons.
		builder.setMessage(getResources().getString(R.string.restore_dialog_message))
				.setCancelable(false)
				.setPositiveButton(getResources().getString(R.string.restore_dialog_pos), new RestoreConfirmListener(this, restoreFile))
				.setNegativeButton(getResources().getString(R.string.restore_dialog_neg), new RestoreCancelListener(this));
		AlertDialog alert = builder.create();
		alert.show();

	}


}

/*
 * Finds launcher activities of system apps that have no entry in the bundled appfilter.xml, saves
 * their icons as PNG files on external storage, and lets the user email the checked ones. The work
 * runs as three phases on background threads. Each thread shares the counter mValue and reports
 * every step to mHandler, with arg1 as the count done and arg2 as the phase: 0 parses appfilter
 * entries, 1 compares apps and copies icons, 2 builds the mail. When a phase's count reaches its
 * list size, the handler closes that phase's dialog and starts phase 1, shows the result list, or
 * sends the mail.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class SendIconInfo extends Activity {
	private ListView lv_missing_icon;						//ListView : 부족한 아이콘 리스트
	private Button btn_send;								//Button : 부족한 아이콘 전송 버튼
    private MissingIconAdapter adapter_missing_icon;		//ListAdapter : 부족한 아이콘 리스트 아답터
    private Boolean isCheckEnd;								//Status : 분석 완료 여부  
	private TextView tv_title, tv_msg;						//TextView : 안내문구와 제목
	/**
	 * Chooses where the next press restarts: 0 reruns parsing and then copying, 1 reruns only
	 * copying and keeps the parsed package and activity lists.
	 */
	private int cancelPos;									//ShowDialog : 취소된 다이얼로그 ID	
	private ProgressDialog mProgress;						//ProgressDialog : 로딩 표시 다이얼로그
	private int send_missing_icon_cnt;						//Counter : 전송할 부족한 아이콘 개수
	private ArrayList<String> arrlist_appfilter;			//ArrayList : appfilter.xml파일의 내용
	
	private InputStream is_appfilter;						//InputStream : appfilter.xml파일 컨트롤 스트림
	private ArrayList<String> appPackName = new ArrayList<String>(); //ArrayList : appfilter.xml의 패키지 목록
	private ArrayList<String> appActName = new ArrayList<String>();	 //ArrayList : appfilter.xml의 액티비티 목록
	private ArrayList<ResolveInfo> appList = new ArrayList<ResolveInfo>(); //ArrayList : 부족한 아이콘 리스트
	/**
	 * Relative to sdPath; icons are saved here as mi_1.png, mi_2.png and so on, in the order
	 * missing apps are found.
	 */
	private String missing_icon_sd_path = "/VO_MISSING_ICON_LITE/";	//String : 부족한 아이콘 저장경로
	
	private AppFilterThread thread_appfilter;			/**	appfilter분석 쓰레드 */
	private CopyIconThread thread_copyicon;				/**	아이콘 복사 쓰레드 */
	private CreateEmailThread thread_createemail;		/**	이메일 생성 쓰레드 */
	
	/**
	 * Shared by the running worker thread and mHandler; it is reset to 0 before each phase and
	 * used as the index of the next item to handle.
	 */
	private volatile int mValue = 0;				//Counter : 쓰레드 진행 카운터
	private volatile boolean isAppFilterEnd = false;		//Flag : appfilter.xml 분석 완료
	private volatile boolean isIconCopyEnd = false;		//Flag : IconCopy 완료
	private ArrayList<ResolveInfo> appAllList = new ArrayList<ResolveInfo>();	//ArrayList : 설치된 시스템 런처 앱 목록
	private String sdPath = Environment.getExternalStorageDirectory().toString();	//String : SD카드 경로
	private int miss_icon_cnt = 0;				//Counter : 부족한 아이콘 카운터
	private String verName;						//String : 이 앱의 버전 확인
	
	private volatile boolean isCreateEmailEnd = false;	//Flag : 이메일 생성 완료	
	private ArrayList<Uri> arrlist_icon;		//ArrayList : 선택된 미싱아이콘 이메일 첨부
	private String str_mail = "";				//String : 부족한 아이콘 내용 이메일
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_send_icon);	
		
		isCheckEnd = false;
		cancelPos = 0; //0:appfilter.xml분석 취소		1:IconCopy취소
		
		/** 앱버전 가져오기 */
		PackageManager pm = this.getPackageManager(); 
		try {
			PackageInfo info = pm.getPackageInfo(this.getPackageName(), 0);
			verName = info.versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}		
		
		/** 시스템 런처 앱 목록 가져오기 */
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		List<ResolveInfo> tempAllList = pm.queryIntentActivities(mainIntent, 0);		
		List<ApplicationInfo> appInfo = pm.getInstalledApplications(0);
		
		// Keeps one launcher activity per installed system app: for each application with
		// FLAG_SYSTEM set, the first launcher activity whose package matches, ignoring case, is
		// added and the inner loop stops.
		for (Iterator<ApplicationInfo> iterator = appInfo.iterator(); iterator.hasNext();) {
			ApplicationInfo tempInfo = iterator.next();
			
			for (int i=0; i<tempAllList.size(); i++) {
				if (tempInfo.packageName.equalsIgnoreCase(tempAllList.get(i).activityInfo.packageName)
						&& (tempInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
					try {
						appAllList.add(tempAllList.get(i));
						break;
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				}
			}
		}

		/** appfilter.xml파일에서 아이콘 정보 가져오기 */
		try {		
			SAXBuilder builder = new SAXBuilder();
			// The stream stays open after parsing; mHandler closes it when phase 0 completes.
			is_appfilter = getAssets().open("appfilter.xml");	//appfilter.xml Input Stream			
			Document appXml = builder.build(is_appfilter);
			// Each entry holds one element's attributes as name:value pairs joined by '|'.
			arrlist_appfilter = SendIconInfo.nodeParser(appXml.getRootElement());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		/** 미싱 아이콘 저장할 경로 생성하기 */
		File dir = new File(sdPath,missing_icon_sd_path);
		// Created up front so the copy thread can write icon files straight into it.
		if(!dir.exists()) dir.mkdirs();
		
		/** 위젯 초기화 */
		tv_title = (TextView) findViewById(R.id.textview_title_miss_icon);
		tv_title.setText(R.string.title_check_icon);
		tv_msg = (TextView) findViewById(R.id.textview_msg_miss_icon);
		tv_msg.setText(R.string.msg_press_checking);
		btn_send = (Button) findViewById(R.id.button_send);
		btn_send.setText(R.string.btn_check_icon);
		btn_send.setOnClickListener(onSendClick);

	}

	/********************************************
	 * <b>Method</b> 	: startChecking<br>
	 * <b>Description</b> : 분석 시작. 취소 위치에 따라 appfilter 분석 또는 아이콘 복사 쓰레드를 실행.<br>
	 *******************************************/
	private void startChecking(){
		// With no appfilter entries, nothing starts and the press has no effect.
		if(!(arrlist_appfilter.size() <= 0)){
			mValue = 0;
			miss_icon_cnt = 0;
			// A fresh list, so a rerun after a cancel does not keep results from the earlier pass.
			appList = new ArrayList<ResolveInfo> ();
									
			// Full run: both end flags are cleared so phase 0 runs, and when it ends mHandler
			// starts phase 1.
			if(cancelPos == 0){ 
				isIconCopyEnd = false;
				isAppFilterEnd = false;
				
				showDialog(0);	
				thread_appfilter = new AppFilterThread();
				thread_appfilter.start();
			}
			// Resume after a cancelled copy: the parsed lists are reused, so isAppFilterEnd is set
			// and only phase 1 runs.
			if(cancelPos == 1){ 
				isIconCopyEnd = false;
				isAppFilterEnd = true;
				
				showDialog(1);
				thread_copyicon = new CopyIconThread();
				thread_copyicon.start();
			}
		}
	}
	
	View.OnClickListener onSendClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// After a finished check the button sends; otherwise it starts or resumes the check.
			if(isCheckEnd) {		
				str_mail = "";
				// Mail text, attachments, count and the shared counter are reset because each send
				// rebuilds them from the current check marks.
				arrlist_icon = new ArrayList<Uri> ();
				send_missing_icon_cnt = 0;
				mValue = 0;
				isCreateEmailEnd = false;
				showDialog(2);
				thread_createemail = new CreateEmailThread();
				thread_createemail.start();
			}else startChecking();
		}
	};
	/**
	 * Called by mHandler when phase 1 ends. It binds appList to the list with every row checked.
	 * If nothing is missing, it hides the list and resets the state, so the next press starts a
	 * full check again.
	 */
	private void viewMissingIcon() {
		if(isCheckEnd){
			adapter_missing_icon = new MissingIconAdapter(this, R.layout.layout_miss_icon_list, appList);
			lv_missing_icon = (ListView) findViewById(R.id.listView_missing_icon);
			lv_missing_icon.setAdapter(adapter_missing_icon);
			lv_missing_icon.setItemsCanFocus(false);
			lv_missing_icon.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			for(int i = 0; i < appList.size(); i++) lv_missing_icon.setItemChecked(i, true);
			if(appList.size() == 0){
				lv_missing_icon.setVisibility(ListView.INVISIBLE);	
				tv_title.setText(R.string.no_missing_icon);
				tv_msg.setText(R.string.no_missing_icon);
				btn_send.setText(R.string.btn_check_icon);
				isCheckEnd = false;
				cancelPos = 0;
				return;
			}
			tv_title.setText(R.string.title_send_icon);
			tv_msg.setText(R.string.msg_miss_icon);
			btn_send.setText(R.string.btn_send);	
		}
	}
	
	private void sendEmail(){
		// send_missing_icon_cnt is the number of checked rows counted by the mail thread; with
		// zero, a toast is shown instead.
		if (send_missing_icon_cnt > 0) {
			str_mail = str_mail + "==========================\n";
			str_mail = str_mail + "Model Name : " + Build.MODEL + "\n";
			str_mail = str_mail + "Brand : " + Build.BRAND + "\n";
			str_mail = str_mail + "Device : " + Build.DEVICE + "\n";
			str_mail = str_mail + "Product Name : " + Build.PRODUCT + "\n";
					
			// ACTION_SEND_MULTIPLE lets EXTRA_STREAM carry the whole list of icon file URIs.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Missing Icon VO LITE_" + verName) ;
			emailIntent.setType("plain/text");
			String mailto[] = { "icon-request@example.com" };
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, mailto);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, str_mail);
			emailIntent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, arrlist_icon);
			startActivity(Intent.createChooser(emailIntent, "Send missing icon"));

		} else {
			Toast.makeText(this,getResources().getString(R.string.msg_no_send_item), Toast.LENGTH_LONG).show();
		}
	}
	AdapterView.OnItemClickListener onMissingIconClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			CheckBox cb = (CheckBox) view.findViewById(R.id.app_check);
			ListView tempList = (ListView)view.getParent();
				if(cb.isChecked()){
					tempList.setItemChecked(position, true);
				}else{
					tempList.setItemChecked(position, false);
				}
		}
	};
	
	
	/**
	 * Turns each direct child of parent into a string of its attributes; for example, an element
	 * with a="x" b="y" gives "a:x|b:y". Children with no attributes add nothing. The trailing '|'
	 * is cut off after the inner loop.
	 */
	private static ArrayList<String> nodeParser(Element parent){
		ArrayList<String> elList = new ArrayList<String>();
		Element e;
		java.util.List<?> list;
		java.util.Iterator<?> it;
		list = parent.getChildren();
		it = list.iterator();
		while(it.hasNext()) {
			e = (Element)it.next();
			java.util.List<?> attList = e.getAttributes();
			if (attList.size()!=0){
				Iterator<?> i=attList.iterator();
				String attStr = "";
				while (i.hasNext()) {
					Attribute at=(Attribute)i.next();
					attStr += at.getName()+":"+at.getValue()+"|";
				}
				attStr = attStr.substring(0, attStr.length()-1); 
				elList.add(attStr);
			}
			java.util.List<?> li;
			li = e.getChildren();
			if (li.size()!=0){
				nodeParser(e); 
			}else {
				if(e.getValue().trim().equals("")){ 
				}
			}
		}
		return elList;
	}
	
	/**
	 * Draws the drawable scaled to fill a new w×h ARGB_8888 bitmap; setBounds fixes the drawing
	 * size, so the drawable's own size does not matter.
	 */
	private Bitmap getBitmapFromDrawable(Drawable icon, int w, int h) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		icon.setBounds(0, 0, w, h);
		icon.draw(canvas);
		return bitmap;
	}
	
/*********************************************************
*							Thread								*
*********************************************************/
	class AppFilterThread extends Thread{	//appfilter.xml파일 분석 쓰레드
		@Override
		public void run() {
			// Stops when every entry has been read or when a cancel sets isAppFilterEnd.
			while(mValue < arrlist_appfilter.size() && !isAppFilterEnd){
				String[] appData = arrlist_appfilter.get(mValue).split("\\|");
				// Only the value of the first attribute is used; entries whose value lacks
				// ComponentInfo are skipped.
				String appInfo = appData[0].split(":")[1];
				if (appInfo.indexOf("ComponentInfo") != -1 ){
					// Example: the value "ComponentInfo{com.a/com.a.Main}" splits at '/' into
					// "ComponentInfo{com.a", whose substring(14) drops the 14-character prefix to
					// give "com.a", and "com.a.Main}", whose last character is cut to give
					// "com.a.Main".
					String pName = appInfo.split("/")[0].substring(14);
					String aName = appInfo.split("/")[1];
					aName = aName.substring(0,aName.length()-1);
					appPackName.add(pName); 
					appActName.add(aName); 				
				}
				// Reported after every entry, skipped or not, so mHandler sees the count reach the
				// list size and ends the phase.
				mValue += 1;
				Message msg = mHandler.obtainMessage();
				msg.arg1 = mValue;
				msg.arg2 = 0;
				mHandler.sendMessage(msg);
				try {
					// The short pause paces progress messages to the UI thread.
					Thread.sleep(25);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}		
	}
	
	class CopyIconThread extends Thread{		//아이콘 복사 쓰레드
		@Override
		public void run() {
			// mValue indexes appAllList; a cancel sets isIconCopyEnd to stop early.
			while(mValue < appAllList.size() && !isIconCopyEnd){
				Boolean isAdd=true;
				ActivityInfo tempInfo = null;
				try{
					tempInfo = appAllList.get(mValue).activityInfo;
					// An app counts as covered when some appfilter pair matches both its package
					// and its activity name, ignoring case; only apps that are not covered are
					// added.
					for(int i=0; i<appPackName.size();i++){
						if(tempInfo.packageName.equalsIgnoreCase(appPackName.get(i))
								&& tempInfo.name.equalsIgnoreCase(appActName.get(i))){ 
							isAdd=false;break; 
						}
					}

				} catch (Exception e) {
					// A failure during the comparison leaves the app out rather than listing it.
					isAdd = false;
					e.printStackTrace();
				}
				if(isAdd){
					miss_icon_cnt+=1; 
					Log.d("추가",tempInfo.name+"없음");
					appList.add(appAllList.get(mValue));
					try {
						// miss_icon_cnt was just incremented, so the icon of appList item i is
						// written as mi_(i+1).png, the name the mail thread attaches.
						File iconFile = new File (sdPath, missing_icon_sd_path + "mi_"+miss_icon_cnt+".png");
						OutputStream iconOut = new FileOutputStream(iconFile);	
						Bitmap bitmap_icon = getBitmapFromDrawable(tempInfo.loadIcon(getPackageManager()),120,120);							
						// PNG is lossless, so the quality value 85 has no effect.
						bitmap_icon.compress(Bitmap.CompressFormat.PNG, 85, iconOut);
						iconOut.flush();
						iconOut.close();
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				mValue += 1;
				Message msg = mHandler.obtainMessage();
				msg.arg1 = mValue;
				msg.arg2 = 1;		//	기능구분
				mHandler.sendMessage(msg);
				try {
					Thread.sleep(25);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}			
		}		
	}
	
	class CreateEmailThread extends Thread{
		@Override
		public void run() {
			while (mValue < appList.size() && !isCreateEmailEnd) {
				// Only rows still checked go into the mail; mValue is both the list position and
				// the appList index.
				if (lv_missing_icon.isItemChecked(mValue)) {
					send_missing_icon_cnt += 1;
					ResolveInfo appInfo = adapter_missing_icon.getItem(mValue);
					// Numbers follow the list position, so gaps appear where rows were unchecked.
					str_mail = str_mail + (mValue + 1) + ":" + appInfo.loadLabel(getPackageManager()) + "\n";
					str_mail = str_mail + "ComponentInfo{" + appInfo.activityInfo.packageName + "/" + appInfo.activityInfo.name + "}\n";
					// Example: activity com.a.Main gives the drawable name com_a_main.
					str_mail = str_mail + "DrawableName : " + appInfo.activityInfo.name.toLowerCase().replace(".", "_") + "\n";
					str_mail = str_mail + "\n\n";
					// mi_(mValue+1).png is the file written for this row during phase 1.
					File iconFile = new File(sdPath, missing_icon_sd_path+ "mi_" + (mValue + 1) + ".png");
					arrlist_icon.add(Uri.fromFile(iconFile));
				}
				mValue += 1;
				Message msg = mHandler.obtainMessage();
				msg.arg1 = mValue;
				msg.arg2 = 2;
				mHandler.sendMessage(msg);
				try {
					Thread.sleep(25);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		/** 위젯 초기화 : 다이얼로그 */
		Dialog dialog = null;
		// Each call builds a new non-cancelable horizontal ProgressDialog on the parent activity.
		// The id, which equals the phase number, picks its maximum, title and cancel button.
		mProgress = new ProgressDialog(this.getParent());
		mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgress.setMessage(getResources().getString(R.string.msg_please_wait));
 		mProgress.setCancelable(false);
		switch (id) {
		case 0:
			// Max is size-1, and the handler only passes values below size. So 40 entries show
			// progress steps 1 to 39.
			mProgress.setMax(arrlist_appfilter.size()-1);
			mProgress.setTitle(R.string.title_check_icon);
			mProgress.setButton(getResources().getString(R.string.dialog_cancel), onCheckCancel);
			dialog = mProgress;
			break;
		case 1:
			mProgress.setMax(appAllList.size()-1);
			mProgress.setTitle(R.string.title_add_icon);
			mProgress.setButton(getResources().getString(R.string.dialog_cancel), onCopyCancel);
			dialog= mProgress;
			break;
		// The mail dialog has no cancel button.
		case 2:
			mProgress.setMax(appList.size()-1);
			mProgress.setTitle(R.string.title_create_mail);
			dialog =mProgress;
			break;
		}
		return dialog;
	}
	
	DialogInterface.OnClickListener onCheckCancel = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Setting the flag stops the thread before its next item. No final message follows, so
			// the dialog is dismissed here, and cancelPos 0 makes the next press restart the full
			// check.
			isAppFilterEnd = true;
			cancelPos = 0;
			dismissDialog(0);
		}
	};
	
	DialogInterface.OnClickListener onCopyCancel = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Stops phase 1; the next press reruns only the copy phase and keeps the parsed lists.
			isIconCopyEnd = true;
			cancelPos = 1;
			dismissDialog(1);
		}
	};
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// arg1 is the count of items done; arg2 is the phase, which is also the id of its
			// dialog.
			int msgValue = msg.arg1;
			int checkValue = 0; 
			if (msg.arg2 == 0)	checkValue = arrlist_appfilter.size();		//Appfilter분석시
			else if(msg.arg2 == 1)	checkValue = appAllList.size();				//아이콘추출시
			else if(msg.arg2 == 2)	checkValue = appList.size();				//메일생성시
			// Below the phase's list size this is only progress; an equal value means the last
			// item was handled and the phase ends. Example: 40 appfilter entries give progress for
			// 1 to 39 and completion on 40.
			if(msgValue < checkValue){
				mProgress.setProgress(msgValue);
			} else{
				switch (msg.arg2) {
				case 0:
					// Phase 0 end: the asset stream is closed and mValue is reset for phase 1,
					// which starts only if at least one system launcher app was found.
					isAppFilterEnd = true;
					
					try{is_appfilter.close();}catch (IOException e){e.printStackTrace();}
					mValue = 0;
					if(!(appAllList.size() <= 0)){	//아이콘 카피 개시.
						showDialog(1);
						thread_copyicon = new CopyIconThread();
						thread_copyicon.start();
					}
					break;
				case 1:
					// Phase 1 end: isCheckEnd switches the button to sending before the result
					// list is shown.
					isIconCopyEnd = true;
					isCheckEnd = true;
					viewMissingIcon();
					break;
				case 2:
					isCreateEmailEnd = true;
					sendEmail();
					break;
				default:
					break;
				}
				// Closes the dialog of the phase that just ended. Phase 1's dialog has a different
				// id, so opening it before this close leaves it up.
				dismissDialog(msg.arg2);
			}
		}
	};
}

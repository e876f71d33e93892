/*
 * Runs the main screen of a points app, where a roulette wheel spin awards points to the signed-in
 * user. The spin button first shows a number-matching dialog and checks connectivity. A passed
 * check plays a Unity ad, then a timed countdown rotates the wheel with an ObjectAnimator, and the
 * animator's end listener shows a reward dialog whose button adds points to the user's node under
 * "Usuários". A child listener on that node keeps the points label current, and the label is
 * cached in SharedPreferences and written back on destroy. A second listener on "Atualização"
 * compares a remote version with the installed one and shows an update dialog.
 */
package com.norroren.rewards;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.iid.InstanceIdResult;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	/**
	 * One Timer runs every delayed task here: the banner load, the spin countdowns and the share
	 * loading dialog. Its tasks run on the timer's background thread, so each one posts its UI
	 * work through runOnUiThread. onDestroy cancels it, which also drops any countdown still
	 * pending.
	 */
	private Timer _timer = new Timer();
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Segment index chosen for the current spin; it is set just before the animation starts and
	 * read in onAnimationEnd to pick the reward, and a value of 0 shows no reward dialog.
	 */
	private double Roleta = 0;
	/**
	 * Placement id checked in onUnityAdsFinish and in _BlockUnityAds; a completed ad on any other
	 * placement does not start a spin.
	 */
	private String placementRewardedVideo = "Rewarded_Android";
	/**
	 * Reassigned for every scheduled task, so it only ever points at the task most recently
	 * created, not at every task still queued on _timer.
	 */
	private TimerTask Loading;
	/**
	 * Random number for the check dialog; soma holds it cut to a whole number as text, e.g. 42.0
	 * becomes "42", and the typed answer must equal that text exactly.
	 */
	private double number = 0;
	private String soma = "";
	/**
	 * Remote version string from the "version update" child; a dialog appears whenever it differs
	 * from app_version.
	 */
	private String version = "";
	private String update_link = "";
	/**
	 * Installed versionName read in initializeLogic; it stays "" if the package lookup fails.
	 */
	private String app_version = "";
	private String share_subject = "";
	private String share_text = "";
	/**
	 * Result of the latest connectivity check, set on every spin button press.
	 */
	private boolean connected = false;
	private String stringkey = "";
	private String Email = "";
	/**
	 * True once the database has delivered a Pontos value for the current user; onDestroy writes
	 * the label back only when it is set, and a removed user node clears it.
	 */
	private boolean pontos_recebidos = false;
	
	/**
	 * Scratch map passed to updateChildren; each write puts only "Pontos" and clears it right
	 * after, so no stale key is carried into the next write.
	 */
	private HashMap<String, Object> Users = new HashMap<>();
	/**
	 * Rotation targets for the wheel, refilled with ten angles at the start of each spin and
	 * indexed by Roleta.
	 */
	private ArrayList<Double> Aleatorios = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Limite = new ArrayList<>();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private LinearLayout linear1;
	private LinearLayout linear_banner;
	private LinearLayout linear2;
	private LinearLayout linear4;
	private ImageView imag_rewards;
	private LinearLayout linear13;
	private ImageView settings;
	private LinearLayout linear6;
	private LinearLayout linear11;
	private LinearLayout linear10;
	private LinearLayout linear14;
	private TextView textview2;
	private TextView pontos;
	private ImageView imageview2;
	private ImageView imag_roleta;
	private Button girar;
	
	/**
	 * Local cache of the points label under key "Pts", shown at startup before the database
	 * answers.
	 */
	private SharedPreferences Pontos;
	private Intent intent = new Intent();
	/**
	 * Users node, keyed by Firebase uid, each child holding a map with a "Pontos" string.
	 */
	private DatabaseReference Usuarios = _firebase.getReference("Usuários");
	private ChildEventListener _Usuarios_child_listener;
	/**
	 * One animator reused for every spin; its listener is attached once in initialize, and target,
	 * values and duration are set again before each start.
	 */
	private ObjectAnimator StartAnimation = new ObjectAnimator();
	/**
	 * Node read only for its "version update" child, which holds "version" and "link".
	 */
	private DatabaseReference Atualizacao = _firebase.getReference("Atualização");
	private ChildEventListener _Atualizacao_child_listener;
	private Intent Update = new Intent();
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_back;
	private ImageView _drawer_imageview1;
	private LinearLayout _drawer_linear8;
	private TextView _drawer_textview1;
	private LinearLayout _drawer_linear9;
	private TextView _drawer_textview2;
	private LinearLayout _drawer_linear10;
	private TextView _drawer_textview3;
	private LinearLayout _drawer_linear11;
	private TextView _drawer_textview4;
	private LinearLayout _drawer_linear12;
	private TextView _drawer_textview5;
	private LinearLayout _drawer_linear13;
	private Intent Suporte = new Intent();
	private Intent Politica = new Intent();
	private Intent Notific = new Intent();
	private Intent Avaliar = new Intent();
	
	private OnCompleteListener Notifications_onCompleteListener;
	private OnCompleteListener<AuthResult> _Autenticacao_create_user_listener;
	private OnCompleteListener<AuthResult> _Autenticacao_sign_in_listener;
	private OnCompleteListener<Void> _Autenticacao_reset_password_listener;
	private OnCompleteListener<Void> Autenticacao_updateEmailListener;
	private OnCompleteListener<Void> Autenticacao_updatePasswordListener;
	private OnCompleteListener<Void> Autenticacao_emailVerificationSentListener;
	private OnCompleteListener<Void> Autenticacao_deleteUserListener;
	private OnCompleteListener<AuthResult> Autenticacao_phoneAuthListener;
	private OnCompleteListener<Void> Autenticacao_updateProfileListener;
	private OnCompleteListener<AuthResult> Autenticacao_googleSignInListener;
	private FirebaseAuth Autenticacao;
	/**
	 * Created with the activity, added to UnityAds in initializeLogic and removed in onDestroy.
	 */
	private UnityAdsListener _UnityAds_listener = new UnityAdsListener();
	
	/**
	 * initialize must run before initializeLogic, because initializeLogic styles and reads views
	 * that initialize binds.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar becomes the action bar so that the drawer toggle can use it; _hide later
		// hides that bar.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() { 
                    @Override public void onClick(View v) 
                    { 
				onBackPressed();
			} 
                });
		_drawer = findViewById(R.id._drawer);
		// Ties the drawer's open state to the toolbar's navigation icon; syncState sets the icon
		// to match the drawer's current state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// The drawer reuses ids such as linear1 and textview2 from the main layout, so its views
		// are looked up under _nav_view to get the drawer copies rather than the first matches in
		// the activity.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		linear1 = findViewById(R.id.linear1);
		linear_banner = findViewById(R.id.linear_banner);
		linear2 = findViewById(R.id.linear2);
		linear4 = findViewById(R.id.linear4);
		imag_rewards = findViewById(R.id.imag_rewards);
		linear13 = findViewById(R.id.linear13);
		settings = findViewById(R.id.settings);
		linear6 = findViewById(R.id.linear6);
		linear11 = findViewById(R.id.linear11);
		linear10 = findViewById(R.id.linear10);
		linear14 = findViewById(R.id.linear14);
		textview2 = findViewById(R.id.textview2);
		pontos = findViewById(R.id.pontos);
		imageview2 = findViewById(R.id.imageview2);
		imag_roleta = findViewById(R.id.imag_roleta);
		girar = findViewById(R.id.girar);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_back = _nav_view.findViewById(R.id.back);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_linear9 = _nav_view.findViewById(R.id.linear9);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_linear10 = _nav_view.findViewById(R.id.linear10);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_linear11 = _nav_view.findViewById(R.id.linear11);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		_drawer_linear12 = _nav_view.findViewById(R.id.linear12);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_linear13 = _nav_view.findViewById(R.id.linear13);
		Autenticacao = FirebaseAuth.getInstance();
		// Private preferences file that caches the points text across launches.
		Pontos = getSharedPreferences("Pontos", Activity.MODE_PRIVATE);
		
		// Opens RewardsActivity through the shared intent field, which is given its action and
		// class again on each click.
		imag_rewards.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClass(getApplicationContext(), RewardsActivity.class);
				startActivity(intent);
			}
		});
		
		// The gear icon opens the side drawer from the start edge.
		settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(GravityCompat.START);
			}
		});
		
		// Entry point of a spin: it shows the check dialog, and only a correct answer reaches
		// _BlockUnityAds, which shows the ad and starts the wheel.
		girar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Draws a number between 0 and 100 and keeps its whole-number text in soma for the
				// comparison below.
				number = SketchwareUtil.getRandom(0, 100);
				soma = String.valueOf((long)(number));
				final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.soma, null); dialog.setView(dialogLayout);
				// The dialog cannot be cancelled, so only its button can close it, which means
				// every close goes through the answer check.
				dialog.setCancelable(false);
				final LinearLayout linear1 = dialogLayout.findViewById(R.id.linear1);
				final TextView textview2 = dialogLayout.findViewById(R.id.textview2);
				final EditText edittext1 = dialogLayout.findViewById(R.id.edittext1);
				final Button button = dialogLayout.findViewById(R.id.button1);
				textview2.setText("Que número e esse:  ".concat(soma));
				button.setOnClickListener(new View.OnClickListener() { 
                                    @Override public void onClick(View v) 
                                    { 
						// The answer is compared as text: with soma "57", typing "57" unlocks the
						// spin, while "057" or " 57" count as wrong and only close the dialog.
						if (edittext1.getText().toString().equals(soma)) {
							dialog.dismiss();
							SketchwareUtil.showMessage(getApplicationContext(), "Roleta Liberada");
							_BlockUnityAds();
						}
						else {
							dialog.dismiss();
							SketchwareUtil.showMessage(getApplicationContext(), "Resposta Incorreta");
						}
					} 
                                });
				dialog.show();
				// Checked after the dialog is shown, so the offline dialog below can stack on top
				// of it; a null NetworkInfo means there is no active network and counts as
				// offline.
				ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); NetworkInfo netInfo = cm.getActiveNetworkInfo(); connected = netInfo != null && netInfo.isConnectedOrConnecting();
				// When online, the three main controls are enabled again, in case an earlier
				// offline press disabled them.
				if (connected) {
					imag_rewards.setEnabled(true);
					girar.setEnabled(true);
					settings.setEnabled(true);
				}
				else {
					// Offline dialog on a transparent window, styled with the rounded ripple
					// backgrounds from _rippleRoundStroke.
					AlertDialog dialog1 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater1 = getLayoutInflater(); View dialogLayout1 = inflater1.inflate(R.layout.internet, null); dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog1.setView(dialogLayout1);
					final TextView t1 = dialogLayout1.findViewById(R.id.t1);
					final TextView t2 = dialogLayout1.findViewById(R.id.t2);
					final TextView b2 = dialogLayout1.findViewById(R.id.b2);
					final ImageView i1 = dialogLayout1.findViewById(R.id.i1);
					final LinearLayout bg = dialogLayout1.findViewById(R.id.bg);
					t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
					b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
					t1.setTextColor(0xfff44336);
					i1.setImageResource(R.drawable.insuficiente);
					t1.setText("Internet Indisponível");
					t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
					b2.setText("Fechar");
					_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
					_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
					b2.setOnClickListener(new View.OnClickListener() { 
                                            @Override public void onClick(View v) 
                                            { 
							// Closing the offline dialog finishes every activity in the task and
							// ends the process.
							finishAffinity();
							android.os.Process.killProcess(android.os.Process.myPid());
							Intent phone = new Intent(Intent.ACTION_MAIN);
							phone.addCategory(Intent.CATEGORY_HOME);
							
							startActivity(phone);
						} 
                                        });
					dialog1.setCancelable(false);
					dialog1.show();
					// Until a later press finds a connection, the rewards, spin and settings
					// controls stay disabled.
					imag_rewards.setEnabled(false);
					girar.setEnabled(false);
					settings.setEnabled(false);
				}
			}
		});
		
		// Listens to every child of "Usuários" but acts only on the one whose key equals the
		// signed-in uid. It needs a current user, because each callback calls getUid on it.
		_Usuarios_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					// A node without "Pontos" leaves the label and pontos_recebidos unchanged.
					if (_childValue.containsKey("Pontos")) {
						stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
						pontos_recebidos = true;
						// The label is the single place where the app holds the points total;
						// reward buttons and onDestroy both read it back from here.
						pontos.setText(_childValue.get("Pontos").toString());
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					if (_childValue.containsKey("Pontos")) {
						stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
						pontos_recebidos = true;
						pontos.setText(_childValue.get("Pontos").toString());
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					if (_childValue.containsKey("Pontos")) {
						stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
						pontos_recebidos = false;
						pontos.setText("0");
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Usuarios.addChildEventListener(_Usuarios_child_listener);
		
		// Locks the controls for the length of the rotation and unlocks them when it ends, then
		// maps the landed segment to a reward.
		StartAnimation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator _param1) {
				girar.setEnabled(false);
				imag_rewards.setEnabled(false);
				settings.setEnabled(false);
				// Closes the drawer when a spin starts so that its items cannot be used during the
				// rotation.
				_drawer.closeDrawer(GravityCompat.START);
			}
			
			@Override
			public void onAnimationEnd(Animator _param1) {
				girar.setEnabled(true);
				imag_rewards.setEnabled(true);
				girar.setText("SPIN");
				settings.setEnabled(true);
				// Re-applies immersive mode, which dialogs and system bars can clear while the
				// wheel is turning.
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
				// Rewards by segment index: 1→10, 2→15, 3→40, 4→20, 5→11, 6→40, 7→9, 8→1, 9→15;
				// segment 0 shows no dialog and gives nothing.
				if (Roleta != 0) {
					if (Roleta == 1) {
						final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.bonus, null); dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog.setView(dialogLayout);
						final TextView t1 = dialogLayout.findViewById(R.id.t1);
						final TextView t2 = dialogLayout.findViewById(R.id.t2);
						final TextView b2 = dialogLayout.findViewById(R.id.b2);
						final ImageView i1 = dialogLayout.findViewById(R.id.i1);
						final LinearLayout bg = dialogLayout.findViewById(R.id.bg);
						t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
						b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
						t1.setTextColor(0xffff9800);
						i1.setImageResource(R.drawable.bonus);
						t1.setText("Recompensa");
						t2.setText("Você ganhou +10 Pontos");
						b2.setText("Coleta");
						_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
						_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
						b2.setOnClickListener(new View.OnClickListener() { 
                                                    @Override public void onClick(View v) 
                                                    { 
								dialog.dismiss();
								// The new total comes from the label text, e.g. "25" plus 10 is
								// 35.0, cast to long and stored as "35"; the child listener then
								// shows the stored value.
								Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 10)));
								Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
								// Clearing the map keeps this one-key update from leaking into the
								// next write.
								Users.clear();
							} 
                                                });
						// The reward dialog cannot be cancelled, so the points are added only
						// through its collect button.
						dialog.setCancelable(false);
						dialog.show();
					}
					else {
						if (Roleta == 2) {
							final AlertDialog dialog1 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater1 = getLayoutInflater(); View dialogLayout1 = inflater1.inflate(R.layout.bonus, null); dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog1.setView(dialogLayout1);
							final TextView t1 = dialogLayout1.findViewById(R.id.t1);
							final TextView t2 = dialogLayout1.findViewById(R.id.t2);
							final TextView b2 = dialogLayout1.findViewById(R.id.b2);
							final ImageView i1 = dialogLayout1.findViewById(R.id.i1);
							final LinearLayout bg = dialogLayout1.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xffff9800);
							i1.setImageResource(R.drawable.bonus);
							t1.setText("Recompensa");
							t2.setText("Você ganhou +15 Pontos");
							b2.setText("Coleta");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b2.setOnClickListener(new View.OnClickListener() { 
                                                            @Override public void onClick(View v) 
                                                            { 
									dialog1.dismiss();
									// Segment 2 adds 15 with the same parse, add and write steps
									// as segment 1.
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 15)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
								} 
                                                        });
							dialog1.setCancelable(false);
							dialog1.show();
						}
						else {
							if (Roleta == 3) {
								final AlertDialog dialog2 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater2 = getLayoutInflater(); View dialogLayout2 = inflater2.inflate(R.layout.bonus, null); dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog2.setView(dialogLayout2);
								final TextView t1 = dialogLayout2.findViewById(R.id.t1);
								final TextView t2 = dialogLayout2.findViewById(R.id.t2);
								final TextView b2 = dialogLayout2.findViewById(R.id.b2);
								final ImageView i1 = dialogLayout2.findViewById(R.id.i1);
								final LinearLayout bg = dialogLayout2.findViewById(R.id.bg);
								t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
								b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
								t1.setTextColor(0xffff9800);
								i1.setImageResource(R.drawable.bonus);
								t1.setText("Recompensa");
								t2.setText("Você ganhou +40 Pontos");
								b2.setText("Coleta");
								_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
								_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
								b2.setOnClickListener(new View.OnClickListener() { 
                                                                    @Override public void onClick(View v) 
                                                                    { 
										dialog2.dismiss();
										// Segment 3 adds 40; the animator always lands segment k
										// at 36·k degrees, here 108.
										Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 40)));
										Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
										Users.clear();
									} 
                                                                });
								dialog2.setCancelable(false);
								dialog2.show();
							}
							else {
								if (Roleta == 4) {
									final AlertDialog dialog3 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater3 = getLayoutInflater(); View dialogLayout3 = inflater3.inflate(R.layout.bonus, null); dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog3.setView(dialogLayout3);
									final TextView t1 = dialogLayout3.findViewById(R.id.t1);
									final TextView t2 = dialogLayout3.findViewById(R.id.t2);
									final TextView b2 = dialogLayout3.findViewById(R.id.b2);
									final ImageView i1 = dialogLayout3.findViewById(R.id.i1);
									final LinearLayout bg = dialogLayout3.findViewById(R.id.bg);
									t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
									b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
									t1.setTextColor(0xffff9800);
									i1.setImageResource(R.drawable.bonus);
									t1.setText("Recompensa");
									t2.setText("Você ganhou +20 Pontos");
									b2.setText("Coleta");
									_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
									_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
									b2.setOnClickListener(new View.OnClickListener() { 
                                                                            @Override public void onClick(View v) 
                                                                            { 
											dialog3.dismiss();
											// Segment 4 adds 20 to the current label value.
											Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 20)));
											Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
											Users.clear();
										} 
                                                                        });
									dialog3.setCancelable(false);
									dialog3.show();
								}
								else {
									if (Roleta == 5) {
										final AlertDialog dialog4 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater4 = getLayoutInflater(); View dialogLayout4 = inflater4.inflate(R.layout.bonus, null); dialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog4.setView(dialogLayout4);
										final TextView t1 = dialogLayout4.findViewById(R.id.t1);
										final TextView t2 = dialogLayout4.findViewById(R.id.t2);
										final TextView b2 = dialogLayout4.findViewById(R.id.b2);
										final ImageView i1 = dialogLayout4.findViewById(R.id.i1);
										final LinearLayout bg = dialogLayout4.findViewById(R.id.bg);
										t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
										b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
										t1.setTextColor(0xffff9800);
										i1.setImageResource(R.drawable.bonus);
										t1.setText("Recompensa");
										t2.setText("Você ganhou +11 Pontos");
										b2.setText("Coleta");
										_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
										_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
										b2.setOnClickListener(new View.OnClickListener() { 
                                                                                    @Override public void onClick(View v) 
                                                                                    { 
												dialog4.dismiss();
												// Segment 5 adds 11 to the current label value.
												Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 11)));
												Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
												Users.clear();
											} 
                                                                                });
										dialog4.setCancelable(false);
										dialog4.show();
									}
									else {
										if (Roleta == 6) {
											final AlertDialog dialog5 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater5 = getLayoutInflater(); View dialogLayout5 = inflater5.inflate(R.layout.bonus, null); dialog5.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog5.setView(dialogLayout5);
											final TextView t1 = dialogLayout5.findViewById(R.id.t1);
											final TextView t2 = dialogLayout5.findViewById(R.id.t2);
											final TextView b2 = dialogLayout5.findViewById(R.id.b2);
											final ImageView i1 = dialogLayout5.findViewById(R.id.i1);
											final LinearLayout bg = dialogLayout5.findViewById(R.id.bg);
											t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
											b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
											t1.setTextColor(0xffff9800);
											i1.setImageResource(R.drawable.bonus);
											t1.setText("Recompensa");
											t2.setText("Você ganhou +40 Pontos");
											b2.setText("Coleta");
											_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
											_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
											b2.setOnClickListener(new View.OnClickListener() { 
                                                                                            @Override public void onClick(View v) 
                                                                                            { 
													dialog5.dismiss();
													// Segment 6 adds 40, the same amount as segment 3.
													Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 40)));
													Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
													Users.clear();
												} 
                                                                                        });
											dialog5.setCancelable(false);
											dialog5.show();
										}
										else {
											if (Roleta == 7) {
												final AlertDialog dialog6 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater6 = getLayoutInflater(); View dialogLayout6 = inflater6.inflate(R.layout.bonus, null); dialog6.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog6.setView(dialogLayout6);
												final TextView t1 = dialogLayout6.findViewById(R.id.t1);
												final TextView t2 = dialogLayout6.findViewById(R.id.t2);
												final TextView b2 = dialogLayout6.findViewById(R.id.b2);
												final ImageView i1 = dialogLayout6.findViewById(R.id.i1);
												final LinearLayout bg = dialogLayout6.findViewById(R.id.bg);
												t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
												b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
												t1.setTextColor(0xffff9800);
												i1.setImageResource(R.drawable.bonus);
												t1.setText("Recompensa");
												t2.setText("Você ganhou +9 Pontos");
												b2.setText("Coleta");
												_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
												_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
												b2.setOnClickListener(new View.OnClickListener() { 
                                                                                                    @Override public void onClick(View v) 
                                                                                                    { 
														dialog6.dismiss();
														// Segment 7 adds 9 to the current label value.
														Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 9)));
														Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
														Users.clear();
													} 
                                                                                                });
												dialog6.setCancelable(false);
												dialog6.show();
											}
											else {
												if (Roleta == 8) {
													final AlertDialog dialog7 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater7 = getLayoutInflater(); View dialogLayout7 = inflater7.inflate(R.layout.bonus, null); dialog7.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog7.setView(dialogLayout7);
													final TextView t1 = dialogLayout7.findViewById(R.id.t1);
													final TextView t2 = dialogLayout7.findViewById(R.id.t2);
													final TextView b2 = dialogLayout7.findViewById(R.id.b2);
													final ImageView i1 = dialogLayout7.findViewById(R.id.i1);
													final LinearLayout bg = dialogLayout7.findViewById(R.id.bg);
													t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
													b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
													t1.setTextColor(0xffff9800);
													i1.setImageResource(R.drawable.bonus);
													t1.setText("Recompensa");
													t2.setText("Você ganhou +1 Pontos");
													b2.setText("Coleta");
													_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
													_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
													b2.setOnClickListener(new View.OnClickListener() { 
                                                                                                            @Override public void onClick(View v) 
                                                                                                            { 
															dialog7.dismiss();
															// Segment 8 adds 1, the smallest reward on the
															// wheel.
															Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 1)));
															Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
															Users.clear();
														} 
                                                                                                        });
													dialog7.setCancelable(false);
													dialog7.show();
												}
												else {
													if (Roleta == 9) {
														final AlertDialog dialog8 = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater8 = getLayoutInflater(); View dialogLayout8 = inflater8.inflate(R.layout.bonus, null); dialog8.getWindow().setBackgroundDrawableResource(android.R.color.transparent); dialog8.setView(dialogLayout8);
														final TextView t1 = dialogLayout8.findViewById(R.id.t1);
														final TextView t2 = dialogLayout8.findViewById(R.id.t2);
														final TextView b2 = dialogLayout8.findViewById(R.id.b2);
														final ImageView i1 = dialogLayout8.findViewById(R.id.i1);
														final LinearLayout bg = dialogLayout8.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xffff9800);
														i1.setImageResource(R.drawable.bonus);
														t1.setText("Recompensa");
														t2.setText("Você ganhou +15 Pontos");
														b2.setText("Coleta");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() { 
                                                                                                                    @Override public void onClick(View v) 
                                                                                                                    { 
																dialog8.dismiss();
																// Segment 9 adds 15, the same amount as segment 2;
																// it is the last branch, so no other index shows a
																// dialog.
																Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) + 15)));
																Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
																Users.clear();
															} 
                                                                                                                });
														dialog8.setCancelable(false);
														dialog8.show();
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onAnimationCancel(Animator _param1) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator _param1) {
				
			}
		});
		
		// Watches "Atualização" and shows a blocking update dialog when the remote version differs
		// from the installed one.
		_Atualizacao_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// One specific account email is exempted from the update prompt; the check needs a
				// signed-in user whose email is not null.
				if (!FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("dev@app.example")) {
					// Only the child keyed "version update" is read; its map must contain both
					// "version" and "link".
					if (_childKey.equals("version update")) {
						version = _childValue.get("version").toString();
						update_link = _childValue.get("link").toString();
						// The match is exact on strings, so "1.2" and "1.2.0" count as different
						// and trigger the dialog.
						if (version.equals(app_version)) {
							
						}
						else {
							final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.update, null); dialog.setView(dialogLayout); dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							LinearLayout linear1 = dialogLayout.findViewById(R.id.linear1); TextView textview3 = dialogLayout.findViewById(R.id.textview3); ImageView imageview1 = dialogLayout.findViewById(R.id.imageview1); GradientDrawable df = new GradientDrawable(); df.setColor(Color.parseColor("#FF363636")); df.setCornerRadius(50); linear1.setBackground(df); imageview1.setElevation(5);
							// The dialog cannot be cancelled and stays open after the link opens,
							// so the screen remains blocked until the app closes.
							dialog.setCancelable(false); dialog.show(); textview3.setOnClickListener(new View.OnClickListener() { 
                                                                            @Override public void onClick(View v) 
                                                                            { 
									Update.setAction(Intent.ACTION_VIEW);
									Update.setData(Uri.parse(update_link));
									startActivity(Update);
								} 
                                                            });
						}
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (!FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("dev@app.example")) {
					if (_childKey.equals("version update")) {
						version = _childValue.get("version").toString();
						update_link = _childValue.get("link").toString();
						if (version.equals(app_version)) {
							
						}
						else {
							final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.update, null); dialog.setView(dialogLayout); dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							LinearLayout linear1 = dialogLayout.findViewById(R.id.linear1); TextView textview3 = dialogLayout.findViewById(R.id.textview3); ImageView imageview1 = dialogLayout.findViewById(R.id.imageview1); GradientDrawable df = new GradientDrawable(); df.setColor(Color.parseColor("#FF363636")); df.setCornerRadius(50); linear1.setBackground(df); imageview1.setElevation(5);
							dialog.setCancelable(false); dialog.show(); textview3.setOnClickListener(new View.OnClickListener() { 
                                                                            @Override public void onClick(View v) 
                                                                            { 
									Update.setAction(Intent.ACTION_VIEW);
									Update.setData(Uri.parse(update_link));
									startActivity(Update);
								} 
                                                            });
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (!FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("dev@app.example")) {
					if (_childKey.equals("version update")) {
						version = _childValue.get("version").toString();
						update_link = _childValue.get("link").toString();
						if (version.equals(app_version)) {
							
						}
						else {
							final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.update, null); dialog.setView(dialogLayout); dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							LinearLayout linear1 = dialogLayout.findViewById(R.id.linear1); TextView textview3 = dialogLayout.findViewById(R.id.textview3); ImageView imageview1 = dialogLayout.findViewById(R.id.imageview1); GradientDrawable df = new GradientDrawable(); df.setColor(Color.parseColor("#FF363636")); df.setCornerRadius(50); linear1.setBackground(df); imageview1.setElevation(5);
							dialog.setCancelable(false); dialog.show(); textview3.setOnClickListener(new View.OnClickListener() { 
                                                                            @Override public void onClick(View v) 
                                                                            { 
									Update.setAction(Intent.ACTION_VIEW);
									Update.setData(Uri.parse(update_link));
									startActivity(Update);
								} 
                                                            });
						}
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Atualizacao.addChildEventListener(_Atualizacao_child_listener);
		
		// Reads a messaging token result; the success flag, token and message are not used
		// further.
		Notifications_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _message = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		// Opens the store listing for this package in whatever app handles the URL, then closes
		// the drawer.
		_drawer_textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Avaliar.setAction(Intent.ACTION_VIEW);
				Avaliar.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.norroren.rewards"));
				startActivity(Avaliar);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		// Opens SuporteActivity and closes the drawer behind it.
		_drawer_textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Suporte.setAction(Intent.ACTION_VIEW);
				Suporte.setClass(getApplicationContext(), SuporteActivity.class);
				startActivity(Suporte);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		// Opens NotificacaoActivity and closes the drawer behind it.
		_drawer_textview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Notific.setAction(Intent.ACTION_VIEW);
				Notific.setClass(getApplicationContext(), NotificacaoActivity.class);
				startActivity(Notific);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		// Starts the share flow, which shows a short loading dialog and a chooser.
		_drawer_textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Compartilhar_App();
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		// Shows a toast only and leaves the drawer open.
		_drawer_textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Em desenvolvimento, aguarde a próxima atualização.");
			}
		});
		
		// Each auth completion listener below only reads the success flag and error message and
		// takes no action with them.
		Autenticacao_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Autenticacao_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Autenticacao_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Autenticacao_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Autenticacao_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Runs after the views are bound. It reads the installed version, shows cached points, starts
	 * the Unity services, schedules the banner load and styles the screen and drawer.
	 */
	private void initializeLogic() {
		PackageManager pm = getPackageManager();
		           try
		           {
		               // Looks up this package's own info; versionName feeds the comparison in the
		               // update listener.
		               PackageInfo pi = pm.getPackageInfo("com.norroren.rewards", PackageManager.GET_ACTIVITIES);
		               app_version = pi.versionName;
		           }
		           catch( NameNotFoundException ignore ){}
		           
		// Shows the cached total, or "" on a first launch, until the users listener delivers the
		// database value.
		pontos.setText(Pontos.getString("Pts", ""));
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", true, false);
		// The ads listener is registered before the second initialize call, so ad completion
		// events reach _UnityAds_listener.
		UnityAds.addListener(_UnityAds_listener);
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", true, false);
		// The banner callbacks place the loaded view into linear_banner and retry on error.
		UnityBanners.setBannerListener(new UnityBannerListener());
		// Loads the first banner 500 ms after startup, posted to the UI thread because the
		// TimerTask runs off it.
		Loading = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_UnityBanner();
					}
				});
			}
		};
		_timer.schedule(Loading, 500);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		pontos.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		girar.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		// Both need a signed-in Firebase user; with none, getCurrentUser returns null and these
		// calls fail.
		Email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
		stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
		// Applies the backgrounds and immersive mode before the drawer is styled.
		_Elevacao();
		// A transparent navigation container lets the rounded corners of _drawer_back show
		// through.
		findViewById(R.id._nav_view).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		_hide();
		// Rounds all four corners of the drawer panel by 20 px on a white fill with no stroke or
		// elevation.
		_roundedCorners(_drawer_back, 20, 20, 20, 20, "#ffffff", 0d, "#ffffff", 0, "");
		// Gives each drawer item a white background with a grey ripple and makes it clickable.
		_setBackground(_drawer_textview1, 0, 0, "#ffffff", true);
		_setBackground(_drawer_textview2, 0, 0, "#ffffff", true);
		_setBackground(_drawer_textview3, 0, 0, "#ffffff", true);
		_setBackground(_drawer_textview4, 0, 0, "#ffffff", true);
		_setBackground(_drawer_textview5, 0, 0, "#ffffff", true);
		_drawer_textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		_drawer_textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		_drawer_textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		_drawer_textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		_drawer_textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Empty, so the back key does nothing on this screen and does not leave it.
	 */
	@Override
	public void onBackPressed() {
		
	}
	
	/**
	 * Saves the label text to preferences on each start; commit writes synchronously before
	 * returning.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Pontos.edit().putString("Pts", pontos.getText().toString()).commit();
	}
	
	/**
	 * Teardown order: stop pending timer tasks, detach both database listeners and the ads
	 * listener, then write the label back if the database had supplied a value.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		Usuarios.removeEventListener(_Usuarios_child_listener);
		Atualizacao.removeEventListener(_Atualizacao_child_listener);
		UnityAds.removeListener(_UnityAds_listener);
		if (pontos_recebidos) {
			// Writes the label text as the user's total, so whatever the label shows at destroy
			// time becomes the stored value.
			Users.put("Pontos", pontos.getText().toString());
			Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
			Users.clear();
		}
	}
	
	/**
	 * Sets a rounded fill with a stroke, wrapped in a ripple of the _pressed color; _round is the
	 * corner radius in pixels.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Strips any '#' and adds one back, so both "000000" and "#000000" parse as black; the
		// fill and ripple colors must already carry a '#'.
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		// A ColorStateList with one empty state set applies its single color in every state, so
		// the ripple always uses _pressed.
		RippleDrawable RE = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Builds a rectangle with separate corner radii, a fill, a stroke and an elevation; _optional
	 * is not read.
	 */
	public void _roundedCorners(final View _view, final double _tl, final double _tr, final double _br, final double _bl, final String _backgroundColor, final double _strock, final String _strockColor, final double _elevation, final String _optional) {
		android.graphics.drawable.GradientDrawable roundedDrawable = new android.graphics.drawable.GradientDrawable();
		roundedDrawable.setShape(GradientDrawable.RECTANGLE);
		// GradientDrawable takes eight values, one x and one y radius per corner, so each argument
		// appears twice.
		roundedDrawable.setCornerRadii(new float[]{(float)_tl,(float)_tl,(float)_tr,(float)_tr,(float)_bl,(float)_bl,(float)_br,(float)_br});
		roundedDrawable.setColor(Color.parseColor(_backgroundColor));
		roundedDrawable.setStroke((int)_strock,Color.parseColor(_strockColor));
		_view.setBackground(roundedDrawable);
		// Elevation is cast to int, so fractional values are cut off, e.g. 2.7 becomes 2.
		_view.setElevation((int)_elevation); 
	}
	
	
	/**
	 * Any exception, including a null action bar, is swallowed, so the call never fails.
	 */
	public void _hide() {
		try{
			getSupportActionBar().hide();
		} catch(Exception e){ }
	}
	
	
	/**
	 * With _ripple set, the fill sits under a fixed grey ripple and the view is made clickable;
	 * without it, only the plain rounded fill and elevation are applied.
	 */
	public void _setBackground(final View _v, final double _radius, final double _shadow, final String _color, final boolean _ripple) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(); gd.setColor(Color.parseColor(_color)); gd.setCornerRadius((int)_radius);
			_v.setElevation((int)_shadow);
			android.content.res.ColorStateList clrb = new android.content.res.ColorStateList(new int[][]{ new int[]{}}, new int[]{ Color.parseColor("#9e9e9e") }); 
			android.graphics.drawable.RippleDrawable ripdrb = new android.graphics.drawable.RippleDrawable(clrb , gd, null); 
			_v.setClickable(true); 
			_v.setBackground(ripdrb); 
		}
		else {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor(_color)); 
			gd.setCornerRadius((int)_radius);
			_v.setBackground(gd); 
			_v.setElevation((int)_shadow);
		}
	}
	
	
	/**
	 * Animates the next layout changes inside _view over _duration ms; the view must be a
	 * LinearLayout or the cast throws.
	 */
	public void _TransitionManager(final View _view, final double _duration) {
		android.transition.AutoTransition at = new android.transition.AutoTransition();
		at.setDuration((long)_duration);
		android.transition.TransitionManager.beginDelayedTransition((LinearLayout)_view, at);
	}
	
	
	/**
	 * A ripple with no content and no mask layer, so only the ripple color is drawn, with nothing
	 * behind it.
	 */
	public void _RippleEffects(final String _color, final View _ripple) {
		RippleDrawable rp= new RippleDrawable(new ColorStateList(new int[][] {new int[] {}},new int[] {  Color.parseColor(_color)}), null, null);_ripple.setBackground(rp);
	}
	
	
	/**
	 * Names the shared view and starts _pg with a shared-element transition that uses the same
	 * name.
	 */
	public void _ActivityTranlation(final View _sharedview, final String _shared, final Intent _pg) {
		_sharedview.setTransitionName(_shared); android.app.ActivityOptions options = android.app.ActivityOptions.makeSceneTransitionAnimation(HomeActivity.this, _sharedview, _shared); startActivity(_pg, options.toBundle());
	}
	
	/**
	 * Drives the spin after a rewarded ad: only a completed rewarded placement starts the
	 * countdown, and the other callbacks are empty.
	 */
	private class UnityAdsListener implements IUnityAdsListener {
		
		@Override
		public void onUnityAdsReady(String placementId) {
			
		}
		
		@Override
		public void onUnityAdsStart(String placementId) {
			
		}
		
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
			// Both the placement and the state must match; a skipped or failed ad, or a completed
			// interstitial, leaves the wheel idle.
			if (placementId.equals(placementRewardedVideo) && state.equals(UnityAds.FinishState.COMPLETED)) {
				// Countdown timing: labels "1" through "5" at 1, 1000, 2000, 3000 and 4000 ms,
				// then "..." and the spin at 6000 ms, each posted to the UI thread.
				girar.setEnabled(false);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("1");
							}
						});
					}
				};
				_timer.schedule(Loading, 1);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("2");
							}
						});
					}
				};
				_timer.schedule(Loading, 1000);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("3");
							}
						});
					}
				};
				_timer.schedule(Loading, 2000);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("4");
							}
						});
					}
				};
				_timer.schedule(Loading, 3000);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("5");
							}
						});
					}
				};
				_timer.schedule(Loading, 4000);
				Loading = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								girar.setEnabled(false);
								girar.setText("...");
								// Each angle is ten full turns plus 36° steps, 3600 + 36·k, so
								// index k rests at 36·k degrees; e.g. k = 3 gives 3708, which is
								// 10 turns plus 108°.
								Aleatorios.add(3600d);
								Aleatorios.add(3636d);
								Aleatorios.add(3672d);
								Aleatorios.add(3708d);
								Aleatorios.add(3744d);
								Aleatorios.add(3780d);
								Aleatorios.add(3816d);
								Aleatorios.add(3852d);
								Aleatorios.add(3888d);
								Aleatorios.add(3924d);
								// Roleta is used as an index into Aleatorios and as the reward
								// key, so it must stay within the positions of the ten angles.
								Roleta = SketchwareUtil.getRandom(0, 9);
								StartAnimation.setTarget(imag_roleta);
								StartAnimation.setPropertyName("rotation");
								// Every spin starts from 0° and turns to the chosen angle, so the
								// wheel jumps back to 0 first if it was left rotated.
								StartAnimation.setFloatValues(0,Aleatorios.get((int)Roleta).floatValue());
								// A linear 5000 ms rotation, e.g. 3708° at about 742° per second;
								// the end listener then shows the reward.
								StartAnimation.setDuration(5000);
								StartAnimation.setInterpolator(new LinearInterpolator());
								StartAnimation.start();
								Loading.cancel();
							}
						});
					}
				};
				_timer.schedule(Loading, 6000);
			}
			else {
				// Skipped and error outcomes take no action, and the spin button keeps its current
				// state.
				if (state.equals(UnityAds.FinishState.SKIPPED)) {
					
				}
				else {
					if (state.equals(UnityAds.FinishState.ERROR)) {
						
					}
				}
			}
		}
		
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			
		}
	}
	
	
	/**
	 * Called after a correct check answer: it shows the rewarded ad when ready and relies on the
	 * finish callback to spin, or else shows the interstitial placement and starts the countdown
	 * at once.
	 */
	public void _BlockUnityAds() {
		// Here the spin waits for onUnityAdsFinish with COMPLETED, so closing the ad early gives
		// no spin.
		if (UnityAds.isReady(placementRewardedVideo)) {
			UnityAds.show(this, placementRewardedVideo);
		}
		else {
			// The fallback does not wait for the interstitial to finish; the countdown starts
			// together with the ad.
			UnityAds.show(this, "Interstitial_Android");
			girar.setEnabled(false);
			// Countdown on the spin button, one step per second, before the wheel starts
			
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("1");
						}
					});
				}
			};
			_timer.schedule(Loading, 1);
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("2");
						}
					});
				}
			};
			_timer.schedule(Loading, 1000);
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("3");
						}
					});
				}
			};
			_timer.schedule(Loading, 2000);
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("4");
						}
					});
				}
			};
			_timer.schedule(Loading, 3000);
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("5");
						}
					});
				}
			};
			_timer.schedule(Loading, 4000);
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							girar.setEnabled(false);
							girar.setText("...");
							// The same ten angles as the rewarded path, so both paths share one
							// segment-to-reward map.
							Aleatorios.add(3600d);
							Aleatorios.add(3636d);
							Aleatorios.add(3672d);
							Aleatorios.add(3708d);
							Aleatorios.add(3744d);
							Aleatorios.add(3780d);
							Aleatorios.add(3816d);
							Aleatorios.add(3852d);
							Aleatorios.add(3888d);
							Aleatorios.add(3924d);
							// The segment is chosen only when the countdown ends, not when the ad
							// is shown.
							Roleta = SketchwareUtil.getRandom(0, 9);
							StartAnimation.setTarget(imag_roleta);
							StartAnimation.setPropertyName("rotation");
							StartAnimation.setFloatValues(0,Aleatorios.get((int)Roleta).floatValue());
							StartAnimation.setDuration(5000);
							StartAnimation.setInterpolator(new LinearInterpolator());
							StartAnimation.start();
							Loading.cancel();
						}
					});
				}
			};
			// The spin task runs 6000 ms after the ad call, the same delay as in the rewarded
			// path.
			_timer.schedule(Loading, 6000);
		}
	}
	
	/**
	 * Places loaded banners into linear_banner and keeps retrying after errors.
	 */
	private class UnityBannerListener implements IUnityBannerListener {
		
		/**
		 * Removing the view first keeps a repeat load of the same view from being added to
		 * linear_banner twice.
		 */
		@Override
		public void onUnityBannerLoaded(String placementId, View view) {
			
			((ViewGroup)findViewById(R.id.linear_banner)).removeView(view);
			((ViewGroup)findViewById(R.id.linear_banner)).addView(view);
		}
		
		@Override
		public void onUnityBannerUnloaded(String placementId) {
			
		}
		
		@Override
		public void onUnityBannerShow(String placementId) {
			
		}
		
		@Override
		public void onUnityBannerClick(String placementId) {
			
		}
		
		@Override
		public void onUnityBannerHide(String placementId) {
			
		}
		
		/**
		 * Each error schedules another load 500 ms later, so the retries go on without limit until
		 * a load succeeds or the timer is cancelled.
		 */
		@Override
		public void onUnityBannerError(String message) {
			Loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_UnityBanner();
						}
					});
				}
			};
			_timer.schedule(Loading, 500);
		}
	}
	
	
	/**
	 * Requests the banner placement; the result arrives through UnityBannerListener.
	 */
	public void _UnityBanner() {
		UnityBanners.loadBanner(this, "Banner_Android");
	}
	
	
	/**
	 * Colors the points card, the spin button (with a white ripple) and the header gradient, then
	 * turns on immersive mode.
	 */
	public void _Elevacao() {
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FF1565C0"));
			SketchUi.setCornerRadii(new float[]{10,10,10,10, 10,10,10,10});
			linear2.setBackground(SketchUi);
			// Elevation exists only from Lollipop on, hence the API check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				linear2.setElevation(5);
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FF03A9F4"));
			SketchUi.setCornerRadii(new float[]{10,10,10,10, 10,10,10,10});
			android.graphics.drawable.RippleDrawable rippleUi = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},
			new int[]{Color.parseColor("#FFFFFFFF")}), SketchUi, null);
			girar.setBackground(rippleUi);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				girar.setElevation(5);
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			// Two-color left-to-right gradient with square corners for the header.
			SketchUi.setColors(new int[]{Color.parseColor("#FF2196F3"), Color.parseColor("#FF00BCD4")});
			SketchUi.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
			SketchUi.setCornerRadii(new float[]{0,0,0,0, 0,0,0,0});
			linear1.setBackground(SketchUi);
		}
		// Sticky immersive mode hides the navigation bar, which comes back briefly on a swipe.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
	/**
	 * Shows a non-cancelable loading dialog for 2000 ms and opens the system share chooser with
	 * the app's text and store link.
	 */
	public void _Compartilhar_App() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create(); LayoutInflater inflater = getLayoutInflater(); View dialogLayout = inflater.inflate(R.layout.loading, null); dialog.setView(dialogLayout);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Dismissal runs on the UI thread after 2000 ms; it is scheduled before show, and the
		// delay keeps it from running before the dialog appears.
		Loading = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (dialog != null) {
							dialog.dismiss();
						}
					}
				});
			}
		};
		_timer.schedule(Loading, 2000);
		dialog.show();
		share_subject = "NorroRen Rewards";
		share_text = "Gire a roleta e acumule pontos e troque por recompensas.\n"
		+ "Consiga o limite de saque para resgatar R$5,00 via PayPal, Mercado Pago, PIX e Diamantes do Free Fire.\n"
		+ "\n"
		+ "https://play.google.com/store/apps/details?id=com.norroren.rewards";
		// Plain-text share with subject and body, wrapped in a chooser so the user picks the
		// target app.
		Intent share = new Intent(Intent.ACTION_SEND); share.setType("text/plain"); share.putExtra(Intent.EXTRA_SUBJECT, share_subject); share.putExtra(Intent.EXTRA_TEXT, share_text); startActivity(Intent.createChooser(share, "Compartilhar"));
		// Re-applies immersive mode, which the chooser can clear.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
	/**
	 * Short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * X position of the view in window coordinates, in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Y position of the view in window coordinates, in pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Inclusive at both ends: for 0 and 9, nextInt(10) gives 0 to 9 before adding _min. It
	 * requires _max ≥ _min, or nextInt rejects the bound.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions whose checked flag is true, as doubles, skipping entries kept with
	 * false.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the display density, e.g. 16 dp at density 2.0 gives 32 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Current display width in pixels, which changes with orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}

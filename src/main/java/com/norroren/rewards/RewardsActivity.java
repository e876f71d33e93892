/*
 * Shows the signed-in user's point balance and lets them trade points for one of eight fixed
 * rewards: cash through PayPal, Mercado Pago or a Pix key, or Free Fire diamonds. The balance
 * arrives through a child listener on the Usuários node. It is also cached in private preferences,
 * so the screen shows a number before the database answers, but redemptions stay blocked until the
 * listener has delivered a value. Each button runs a method that checks connectivity, compares the
 * balance with a fixed cost, collects a destination in one dialog and confirms it in a second. It
 * then writes the reduced balance and pushes a Pendente request to the matching payment node. A
 * shared Timer shows a success dialog three seconds later; onDestroy cancels that Timer and
 * detaches every listener.
 */
package com.norroren.rewards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds every view, database listener and redemption flow for the rewards screen. State that
 * several flows share lives in fields, so the last flow to run overwrites values such as
 * connected, Users, Resgate and Loading.
 */
public class RewardsActivity extends AppCompatActivity {
	
	/**
	 * One Timer shared by all redemption flows. Each confirmed redemption schedules a one-shot
	 * task on it. onDestroy cancels it, which also discards any success dialog still waiting. A
	 * cancelled Timer rejects later schedule calls with IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * View references filled by initialize from the rewards layout. They stay null until
	 * initialize runs, so nothing earlier in onCreate may touch them.
	 */
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private TextView textview1;
	/**
	 * Displays the balance and is also its only in-memory copy. Every redemption parses this
	 * view's text for both the threshold test and the subtraction, so whatever was last written
	 * here, from preferences or from the database, is what gets spent.
	 */
	private TextView pontos;
	private LinearLayout linear3;
	private LinearLayout linear_fundo1;
	private LinearLayout linear33;
	private LinearLayout linear45;
	private LinearLayout linear69;
	private LinearLayout linear8;
	private LinearLayout linear23;
	private LinearLayout linear18;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private ImageView imageview1;
	private TextView textview3;
	private LinearLayout linear19;
	private TextView textview4;
	private ImageView imageview2;
	/**
	 * The eight redemption buttons are button1 to button6, button9 and button10. initialize wires
	 * each one to a single redemption method, and _Check_Connection enables or disables all eight
	 * together.
	 */
	private Button button1;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private ImageView imageview3;
	private TextView textview5;
	private LinearLayout linear27;
	private TextView textview6;
	private ImageView imageview4;
	private Button button2;
	private LinearLayout linear34;
	private LinearLayout linear36;
	private LinearLayout linear37;
	private LinearLayout linear38;
	private LinearLayout linear39;
	private ImageView imageview7;
	private TextView textview9;
	private LinearLayout linear40;
	private TextView textview10;
	private ImageView imageview8;
	private Button button3;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private LinearLayout linear43;
	private ImageView imageview9;
	private TextView textview11;
	private LinearLayout linear44;
	private TextView textview12;
	private ImageView imageview10;
	private Button button4;
	private LinearLayout linear46;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear51;
	private ImageView imageview11;
	private TextView textview13;
	private LinearLayout linear52;
	private TextView textview14;
	private ImageView imageview12;
	private Button button5;
	private LinearLayout linear53;
	private LinearLayout linear54;
	private LinearLayout linear55;
	private ImageView imageview13;
	private TextView textview15;
	private LinearLayout linear56;
	private TextView textview16;
	private ImageView imageview14;
	private Button button6;
	private LinearLayout linear70;
	private LinearLayout linear72;
	private LinearLayout linear73;
	private LinearLayout linear74;
	private LinearLayout linear75;
	private ImageView imageview19;
	private TextView textview21;
	private LinearLayout linear76;
	private TextView textview22;
	private ImageView imageview20;
	private Button button9;
	private LinearLayout linear77;
	private LinearLayout linear78;
	private LinearLayout linear79;
	private ImageView imageview21;
	private TextView textview23;
	private LinearLayout linear80;
	private TextView textview24;
	private ImageView imageview22;
	private Button button10;
	
	/**
	 * Auth instance obtained in initialize. The listener fields that follow are also built there;
	 * each one reduces a finished Task to a success flag and an error message.
	 */
	private FirebaseAuth Autenticacao;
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
	/**
	 * Most recently scheduled delayed task. Each confirmed redemption replaces it with a new
	 * TimerTask before scheduling, so it names only the latest one.
	 */
	private TimerTask Loading;
	
	/**
	 * Private preferences file named Pontos. Its key Pts holds the balance text as last displayed;
	 * initializeLogic reads it and onStart writes it.
	 */
	private SharedPreferences Pontos;
	
	private String Email = "";
	private String UID = "";
	/**
	 * Scratch map for the balance update in _FreeFire_671. It gets only a Pontos key, the same
	 * shape the other flows build in Users.
	 */
	private HashMap<String, Object> Points = new HashMap<>();
	/**
	 * Result of the latest connectivity check. Each redemption method and _Check_Connection
	 * overwrite it immediately before reading it, so within one call it reflects that call's own
	 * check.
	 */
	private boolean connected = false;
	/**
	 * Payload for one redemption request. Each confirmation rebuilds it as a fresh map holding
	 * Email, a destination entry, Valor, Data, UID and Status.
	 */
	private HashMap<String, Object> Resgate = new HashMap<>();
	/**
	 * The last destination typed into each kind of input dialog. It is set when the dialog's
	 * button is pressed and read again by the confirmation handler, so a later entry of the same
	 * kind replaces an earlier one.
	 */
	private String Email_PayPal = "";
	private String PagamentoDefinido = "";
	private String Recargas = "";
	private String Email_MercadoPago = "";
	private String ChavePix = "";
	private String FreeFireID = "";
	/**
	 * Set to the current user's UID in initializeLogic, and again whenever the Usuários listener
	 * reports the user's own node with a Pontos key.
	 */
	private String stringkey = "";
	/**
	 * Scratch map for the balance update in every flow except _FreeFire_671. Only its Pontos key
	 * is set before it is passed to updateChildren.
	 */
	private HashMap<String, Object> Users = new HashMap<>();
	/**
	 * True once the Usuários listener has delivered a Pontos value for the current user, and false
	 * again if that node is removed. Every redemption tests this flag first. Because &&
	 * short-circuits, the balance text is parsed only after the database has supplied it, never
	 * while it still holds the cached or empty value alone.
	 */
	private boolean pontos_recebidos = false;
	
	/**
	 * The database instance and its references are resolved when the activity object is
	 * constructed, before onCreate runs. Each reference names a top-level node by its literal
	 * path. Usuários is keyed by UID; the four payment nodes receive pushed request records.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private DatabaseReference Usuarios = _firebase.getReference("Usuários");
	private ChildEventListener _Usuarios_child_listener;
	private DatabaseReference Pagamentos_PayPal = _firebase.getReference("Pagamentos PayPal");
	/**
	 * Replaced with a fresh Calendar.getInstance() on each confirmation, so the Data field records
	 * the moment of the click rather than the moment the activity was created.
	 */
	private Calendar Calendario = Calendar.getInstance();
	private ChildEventListener _Pagamentos_PayPal_child_listener;
	private DatabaseReference Pagamento_MercadoPago = _firebase.getReference("Pagamento MercadoPago");
	private ChildEventListener _Pagamento_MercadoPago_child_listener;
	private DatabaseReference Pagamento_ChavePix = _firebase.getReference("Pagamento ChavePix");
	private ChildEventListener _Pagamento_ChavePix_child_listener;
	private DatabaseReference Pagamento_FreeFire = _firebase.getReference("Pagamento FreeFire");
	private ChildEventListener _Pagamento_FreeFire_child_listener;
	
	/**
	 * The order of steps matters. The layout must be set before initialize looks views up, and
	 * initializeLogic then styles those views, reads the current user and loads the cached balance
	 * into pontos.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.rewards);
		initialize(_savedInstanceState);
		// Initializes the default Firebase app with this context before initializeLogic reads the
		// current user from FirebaseAuth.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views, gets the auth instance and preferences, wires the eight buttons, and registers
	 * the five database listeners. Database listeners deliver their callbacks on the main thread
	 * once the SDK has data. Their changes to pontos can therefore land at any point after
	 * onCreate returns, including between the cache load and onStart.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		textview1 = findViewById(R.id.textview1);
		pontos = findViewById(R.id.pontos);
		linear3 = findViewById(R.id.linear3);
		linear_fundo1 = findViewById(R.id.linear_fundo1);
		linear33 = findViewById(R.id.linear33);
		linear45 = findViewById(R.id.linear45);
		linear69 = findViewById(R.id.linear69);
		linear8 = findViewById(R.id.linear8);
		linear23 = findViewById(R.id.linear23);
		linear18 = findViewById(R.id.linear18);
		linear20 = findViewById(R.id.linear20);
		linear21 = findViewById(R.id.linear21);
		imageview1 = findViewById(R.id.imageview1);
		textview3 = findViewById(R.id.textview3);
		linear19 = findViewById(R.id.linear19);
		textview4 = findViewById(R.id.textview4);
		imageview2 = findViewById(R.id.imageview2);
		button1 = findViewById(R.id.button1);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		imageview3 = findViewById(R.id.imageview3);
		textview5 = findViewById(R.id.textview5);
		linear27 = findViewById(R.id.linear27);
		textview6 = findViewById(R.id.textview6);
		imageview4 = findViewById(R.id.imageview4);
		button2 = findViewById(R.id.button2);
		linear34 = findViewById(R.id.linear34);
		linear36 = findViewById(R.id.linear36);
		linear37 = findViewById(R.id.linear37);
		linear38 = findViewById(R.id.linear38);
		linear39 = findViewById(R.id.linear39);
		imageview7 = findViewById(R.id.imageview7);
		textview9 = findViewById(R.id.textview9);
		linear40 = findViewById(R.id.linear40);
		textview10 = findViewById(R.id.textview10);
		imageview8 = findViewById(R.id.imageview8);
		button3 = findViewById(R.id.button3);
		linear41 = findViewById(R.id.linear41);
		linear42 = findViewById(R.id.linear42);
		linear43 = findViewById(R.id.linear43);
		imageview9 = findViewById(R.id.imageview9);
		textview11 = findViewById(R.id.textview11);
		linear44 = findViewById(R.id.linear44);
		textview12 = findViewById(R.id.textview12);
		imageview10 = findViewById(R.id.imageview10);
		button4 = findViewById(R.id.button4);
		linear46 = findViewById(R.id.linear46);
		linear48 = findViewById(R.id.linear48);
		linear49 = findViewById(R.id.linear49);
		linear50 = findViewById(R.id.linear50);
		linear51 = findViewById(R.id.linear51);
		imageview11 = findViewById(R.id.imageview11);
		textview13 = findViewById(R.id.textview13);
		linear52 = findViewById(R.id.linear52);
		textview14 = findViewById(R.id.textview14);
		imageview12 = findViewById(R.id.imageview12);
		button5 = findViewById(R.id.button5);
		linear53 = findViewById(R.id.linear53);
		linear54 = findViewById(R.id.linear54);
		linear55 = findViewById(R.id.linear55);
		imageview13 = findViewById(R.id.imageview13);
		textview15 = findViewById(R.id.textview15);
		linear56 = findViewById(R.id.linear56);
		textview16 = findViewById(R.id.textview16);
		imageview14 = findViewById(R.id.imageview14);
		button6 = findViewById(R.id.button6);
		linear70 = findViewById(R.id.linear70);
		linear72 = findViewById(R.id.linear72);
		linear73 = findViewById(R.id.linear73);
		linear74 = findViewById(R.id.linear74);
		linear75 = findViewById(R.id.linear75);
		imageview19 = findViewById(R.id.imageview19);
		textview21 = findViewById(R.id.textview21);
		linear76 = findViewById(R.id.linear76);
		textview22 = findViewById(R.id.textview22);
		imageview20 = findViewById(R.id.imageview20);
		button9 = findViewById(R.id.button9);
		linear77 = findViewById(R.id.linear77);
		linear78 = findViewById(R.id.linear78);
		linear79 = findViewById(R.id.linear79);
		imageview21 = findViewById(R.id.imageview21);
		textview23 = findViewById(R.id.textview23);
		linear80 = findViewById(R.id.linear80);
		textview24 = findViewById(R.id.textview24);
		imageview22 = findViewById(R.id.imageview22);
		button10 = findViewById(R.id.button10);
		// Auth and preferences must exist before initializeLogic, which reads both, and before
		// onStart, which writes the preferences.
		Autenticacao = FirebaseAuth.getInstance();
		Pontos = getSharedPreferences("Pontos", Activity.MODE_PRIVATE);
		
		// Each button maps to one fixed reward. button1 and button2 are PayPal at 23000 and 45000
		// points, button3 and button4 are Mercado Pago at the same costs, and button5 and button6
		// are Pix likewise. button9 gives 154 diamonds for 25000 points and button10 gives 671
		// diamonds for 60000.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_PayPal_5();
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_PayPal_15();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_MercadoPago_5();
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_MercadoPago_15();
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Pix_5();
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Pix_15();
			}
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_FreeFire_154();
			}
		});
		
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_FreeFire_671();
			}
		});
		
		// Watches every child of Usuários but acts only on the one whose key equals the signed-in
		// user's UID. onChildAdded fires once for each existing child when the listener attaches
		// and again for later additions, so the balance appears on first sync without a separate
		// read. A signed-in user is required, because getCurrentUser() is dereferenced in each
		// callback.
		_Usuarios_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				// Each child is read as a string-keyed map. toString() turns a stored string or
				// whole number into display text; for example 7000 is shown as 7000, which the
				// redemption methods later parse back with Double.parseDouble.
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
					// A user node without a Pontos key leaves both the flag and the text
					// unchanged, so redemptions stay blocked until that key exists.
					if (_childValue.containsKey("Pontos")) {
						stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
						pontos_recebidos = true;
						pontos.setText(_childValue.get("Pontos").toString());
					}
				}
			}
			
			// Runs when any field under a user node changes, including the Pontos write made by a
			// redemption, so the displayed balance follows the new value once the database reports
			// it back.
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
			
			// Removing the user's node sets the display to 0 and clears the flag. This blocks
			// redemptions again even though pontos would now parse cleanly.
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
			
			// A cancellation, such as a denied read, ends delivery for this listener. The error
			// code and message are captured into locals, and pontos and pontos_recebidos keep
			// whatever they last held.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached once here and removed in onDestroy using the same instance, which is why the
		// listener is kept in a field rather than created inline.
		Usuarios.addChildEventListener(_Usuarios_child_listener);
		
		// Subscribes to every request record under Pagamentos PayPal, decoding each one into its
		// key and a string-keyed map. The subscription lasts until onDestroy removes it.
		_Pagamentos_PayPal_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Registered right after creation so that onDestroy's removeEventListener finds this exact
		// instance.
		Pagamentos_PayPal.addChildEventListener(_Pagamentos_PayPal_child_listener);
		
		// Same subscription pattern for the Pagamento MercadoPago node, where the Mercado Pago
		// redemptions push their records.
		_Pagamento_MercadoPago_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Pagamento_MercadoPago.addChildEventListener(_Pagamento_MercadoPago_child_listener);
		
		// Same subscription pattern for the Pagamento ChavePix node, which receives the Pix
		// redemption records.
		_Pagamento_ChavePix_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Pagamento_ChavePix.addChildEventListener(_Pagamento_ChavePix_child_listener);
		
		// Same subscription pattern for the Pagamento FreeFire node, which receives the diamond
		// redemption records.
		_Pagamento_FreeFire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Pagamento_FreeFire.addChildEventListener(_Pagamento_FreeFire_child_listener);
		
		// Completion listeners for auth operations. Each reads the finished Task's success flag
		// and exception message, falling back to an empty string when the task carries no
		// exception, so the message is never null.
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
		
		// Listener for account creation, built the same way. It reads the result from the _param1
		// Task.
		_Autenticacao_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Autenticacao_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		// Listener for a password reset, which reads only the success flag from the Task and no
		// error message.
		_Autenticacao_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Styling comes before data. _Elevacao and _Fonte need the views bound by initialize,
	 * _Check_Connection may show the offline dialog and disable the buttons, and the cached
	 * balance is shown last. The cached text only fills the view; pontos_recebidos stays false, so
	 * the cache alone can't unlock a redemption.
	 */
	private void initializeLogic() {
		_Elevacao();
		_Fonte();
		_Check_Connection();
		// Dereferences the current user directly, so this screen assumes a user is already signed
		// in when it opens.
		stringkey = FirebaseAuth.getInstance().getCurrentUser().getUid();
		// Uses an empty default on first launch. The view then stays blank until the listener
		// delivers a value or a later session has saved one through onStart.
		pontos.setText(Pontos.getString("Pts", ""));
	}
	
	/**
	 * Forwards to the superclass only; this activity handles no request codes.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
	}
	
	/**
	 * Saves whatever pontos currently shows under the Pts key, and commit() writes synchronously
	 * on the main thread. On later starts, such as returning from another app, the view holds the
	 * latest value the listener wrote, so the next launch begins from that value instead of an
	 * older cache.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Pontos.edit().putString("Pts", pontos.getText().toString()).commit();
	}
	
	/**
	 * Cancels the shared Timer, which discards any pending success dialog. It then detaches all
	 * five listeners using the exact instances registered in initialize, so callbacks stop
	 * reaching views of a destroyed activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		Usuarios.removeEventListener(_Usuarios_child_listener);
		Pagamentos_PayPal.removeEventListener(_Pagamentos_PayPal_child_listener);
		Pagamento_MercadoPago.removeEventListener(_Pagamento_MercadoPago_child_listener);
		Pagamento_ChavePix.removeEventListener(_Pagamento_ChavePix_child_listener);
		Pagamento_FreeFire.removeEventListener(_Pagamento_FreeFire_child_listener);
	}
	
	/**
	 * Gives the cards rounded backgrounds and elevation, paints the root and scroll area with a
	 * horizontal two-colour gradient, and gives each redemption button a ripple background.
	 * setCornerRadii takes eight values, an x and a y radius for each corner clockwise from
	 * top-left, so eight tens give every corner the same 10 px curve.
	 */
	public void _Elevacao() {
		GradientDrawable linear8Background = new GradientDrawable();
		linear8Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear8Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear8.setBackground(linear8Background);
		// setElevation exists from API 21 (LOLLIPOP). This check skips it on older devices, where
		// the card keeps its flat rounded background without a shadow.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear8.setElevation(5);
		}
		GradientDrawable linear23Background = new GradientDrawable();
		linear23Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear23Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear23.setBackground(linear23Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear23.setElevation(5);
		}
		GradientDrawable linear34Background = new GradientDrawable();
		linear34Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear34Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear34.setBackground(linear34Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear34.setElevation(5);
		}
		GradientDrawable linear36Background = new GradientDrawable();
		linear36Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear36Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear36.setBackground(linear36Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear36.setElevation(5);
		}
		GradientDrawable linear46Background = new GradientDrawable();
		linear46Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear46Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear46.setBackground(linear46Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear46.setElevation(5);
		}
		GradientDrawable linear48Background = new GradientDrawable();
		linear48Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear48Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear48.setBackground(linear48Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear48.setElevation(5);
		}
		GradientDrawable linear70Background = new GradientDrawable();
		linear70Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear70Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear70.setBackground(linear70Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear70.setElevation(5);
		}
		GradientDrawable linear72Background = new GradientDrawable();
		linear72Background.setColor(Color.parseColor("#FFFFFFFF"));
		linear72Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear72.setBackground(linear72Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear72.setElevation(5);
		}
		// LEFT_RIGHT places the first colour at the left edge and blends it into the second at the
		// right. Zero radii keep square corners. linear1 and vscroll1 get identical gradients, so
		// the scroll area matches the root behind it.
		GradientDrawable linear1Background = new GradientDrawable();
		linear1Background.setColors(new int[] { Color.parseColor("#FF2196F3"), Color.parseColor("#FF00BCD4") });
		linear1Background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
		linear1Background.setCornerRadii(new float[] { 0, 0, 0, 0, 0, 0, 0, 0 } );
		linear1.setBackground(linear1Background);
		GradientDrawable vscroll1Background = new GradientDrawable();
		vscroll1Background.setColors(new int[] { Color.parseColor("#FF2196F3"), Color.parseColor("#FF00BCD4") });
		vscroll1Background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
		vscroll1Background.setCornerRadii(new float[] { 0, 0, 0, 0, 0, 0, 0, 0 } );
		vscroll1.setBackground(vscroll1Background);
		// Inner rounded strips in a single darker colour, with the same 10 px corners and
		// elevation as the cards.
		GradientDrawable linear19Background = new GradientDrawable();
		linear19Background.setColor(Color.parseColor("#FF3F51B5"));
		linear19Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear19.setBackground(linear19Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear19.setElevation(5);
		}
		GradientDrawable linear27Background = new GradientDrawable();
		linear27Background.setColor(Color.parseColor("#FF3F51B5"));
		linear27Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear27.setBackground(linear27Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear27.setElevation(5);
		}
		GradientDrawable linear40Background = new GradientDrawable();
		linear40Background.setColor(Color.parseColor("#FF3F51B5"));
		linear40Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear40.setBackground(linear40Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear40.setElevation(5);
		}
		GradientDrawable linear44Background = new GradientDrawable();
		linear44Background.setColor(Color.parseColor("#FF3F51B5"));
		linear44Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear44.setBackground(linear44Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear44.setElevation(5);
		}
		GradientDrawable linear52Background = new GradientDrawable();
		linear52Background.setColor(Color.parseColor("#FF3F51B5"));
		linear52Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear52.setBackground(linear52Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear52.setElevation(5);
		}
		GradientDrawable linear56Background = new GradientDrawable();
		linear56Background.setColor(Color.parseColor("#FF3F51B5"));
		linear56Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear56.setBackground(linear56Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear56.setElevation(5);
		}
		GradientDrawable linear76Background = new GradientDrawable();
		linear76Background.setColor(Color.parseColor("#FF3F51B5"));
		linear76Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear76.setBackground(linear76Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear76.setElevation(5);
		}
		GradientDrawable linear80Background = new GradientDrawable();
		linear80Background.setColor(Color.parseColor("#FF3F51B5"));
		linear80Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
		linear80.setBackground(linear80Background);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			linear80.setElevation(5);
		}
		{
			// Ripple background for button1. A ColorStateList with one empty state set applies its
			// single colour to every state, so the ripple is always white. With a null mask,
			// RippleDrawable clips the ripple to its content layer, here the rounded drawable, so
			// the effect follows the 10 px corners.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button1.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		// Elevation is set on the button separately from its background, guarded by the same API
		// 21 check used for the cards.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button1.setElevation(5);
		}
		{
			// The same ripple construction is repeated for each of the other seven buttons, each
			// with its own GradientDrawable instance, so the buttons share no mutable drawable
			// state.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button2.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button2.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button3.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button3.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button4.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button4.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button5.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button5.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button6.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button6.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button9.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button9.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable(); SketchUi.setColor(Color.parseColor("#FF00BCD4")); SketchUi.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
			button10.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff}), SketchUi, null));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			button10.setElevation(5);
		}
		// SYSTEM_UI_FLAG_HIDE_NAVIGATION hides the navigation bar. IMMERSIVE_STICKY lets a swipe
		// bring it back briefly, after which it hides again. Most redemption methods reapply these
		// same flags at their end.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	/**
	 * Loads fonts from the assets folder: the bold face for the title and balance, and nuvel for
	 * the buttons. createFromAsset throws if the path is not in assets, so renaming a font file
	 * must be matched here and in every dialog that loads nuvel. Each call builds a new Typeface
	 * rather than reusing one.
	 */
	public void _Fonte() {
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		pontos.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), Typeface.NORMAL);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
		button10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
	}
	
	
	/**
	 * Redeems 23000 points for R$5,00 through PayPal using a chain of dialogs. The steps are a
	 * connectivity check, the threshold check, an input dialog for the PayPal address, and a
	 * confirmation dialog. On Continuar it writes the new balance, pushes a request, shows a
	 * loading dialog, and three seconds later shows a success dialog. An empty entry ends the
	 * chain quietly once the input dialog closes.
	 */
	public void _PayPal_5() {
		// getActiveNetworkInfo returns null when there is no active network.
		// isConnectedOrConnecting also counts a network that is still connecting, so connected can
		// be true before traffic actually flows.
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			// The loading dialog is prepared up front but shown only after the user confirms. It
			// can't be cancelled by back press, so it stays up until the timer task dismisses it.
			// requestWindowFeature has to be applied before the dialog is shown, which is why the
			// setup happens here.
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The == 23000 || > 23000 pair is a >= test: a text of 23000 passes and 22999 gets the
			// shortfall message. pontos_recebidos is tested first, so while it is false the text,
			// possibly empty from the cache, is never parsed.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 23000 || Double.parseDouble(pontos.getText().toString()) > 23000)) {
				AlertDialog.Builder paypal_Dialog = new AlertDialog.Builder(this);
				View paypal_View = getLayoutInflater().inflate(R.layout.paypal, null);
				paypal_Dialog.setView(paypal_View);
				// The input dialog can be closed neither by back press nor by touching outside it;
				// its only exit is its own button1.
				final AlertDialog paypal = paypal_Dialog.create();
				paypal.setCanceledOnTouchOutside(false);
				paypal.setCancelable(false);
				paypal.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				paypal.show();
				// These lookups search the inflated dialog view. The button1 and linear1 found
				// here are local to the dialog and shadow the activity fields of the same names
				// inside this block.
				final EditText edittext1 = paypal_View.findViewById(R.id.edittext1);
				final Button button1 = paypal_View.findViewById(R.id.button1);
				final ImageView imageview1 = paypal_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = paypal_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				// Receives each edit but keeps no state. The value actually used is read from
				// edittext1 only when the dialog's button is pressed.
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				// Closes the input dialog first, then reads the entry. An empty string stops here
				// with no message, so the user must tap the screen's button again to retry.
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						paypal.dismiss();
						Email_PayPal = edittext1.getText().toString();
						if (!Email_PayPal.equals("")) {
							// The confirmation dialog uses the shared detalhes layout. The nested
							// concat calls build the text as amount, destination type, then the
							// typed value after a blank line, for example ending in PayPal: abc
							// when abc was entered.
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$5,00 ".concat("Para o PayPal ?".concat("\n\nPayPal: ".concat(Email_PayPal)))));
							b1.setText("Editar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							// Editar only closes this dialog. The input dialog was already
							// dismissed, so editing means starting the flow again from the screen.
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Runs the redemption, computing the new balance from the displayed
							// text rather than from a fresh read. For example, 30000 becomes
							// (long)(30000 - 23000) = 7000, stored as the string 7000; a
							// fractional 23500.7 becomes 500, because the cast drops the fraction.
							// updateChildren changes only the Pontos key under the user's node and
							// leaves the node's other keys as they are.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 23000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									// push() creates a new child with a unique, time-ordered key,
									// so each confirmation adds a separate record instead of
									// replacing an earlier one. Status starts as Pendente. Data is
									// formatted month first, then day, then four-digit year, in
									// the default locale.
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Pagamento", Email_PayPal);
									Resgate.put("Valor", "R$5,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									Pagamentos_PayPal.push().updateChildren(Resgate);
									Resgate.clear();
									// TimerTask.run executes on the Timer's background thread, so
									// all dialog work is handed to runOnUiThread. The success
									// dialog appears after a fixed 3000 ms and does not wait for
									// either database write to complete.
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														// The success dialog reuses the name Dialog inside
														// this Runnable. It is a new, non-cancellable
														// instance whose only button closes it.
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua conta do PayPal.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									// A one-shot delay of 3000 ms on the shared Timer. If
									// onDestroy has already cancelled that Timer, schedule throws
									// IllegalStateException.
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				// The shortfall toast is the only feedback on this path; no dialog or loading view
				// is shown, and the balance is left untouched.
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 23.000 Pontos para resgatar");
			}
		}
		else {
			// Offline path: a non-cancellable dialog with a single button that closes the app
			// rather than returning to the screen.
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// finishAffinity finishes this activity and those below it in the same task,
					// then killProcess ends the app's process.
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
	}
	
	
	/**
	 * Same chain as _PayPal_5, for 45000 points and R$15,00, writing to the same Pagamentos PayPal
	 * node. Here b1 reads Cancelar, and the immersive flags are reapplied at the end after
	 * whichever branch ran.
	 */
	public void _PayPal_15() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// A balance of 50000 passes; 44999.9 fails because it is below 45000. As before, the
			// flag is checked first so an unsynced balance is never parsed.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 45000 || Double.parseDouble(pontos.getText().toString()) > 45000)) {
				AlertDialog.Builder paypal_Dialog = new AlertDialog.Builder(this);
				View paypal_View = getLayoutInflater().inflate(R.layout.paypal, null);
				paypal_Dialog.setView(paypal_View);
				final AlertDialog paypal = paypal_Dialog.create();
				paypal.setCanceledOnTouchOutside(false);
				paypal.setCancelable(false);
				paypal.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				paypal.show();
				final EditText edittext1 = paypal_View.findViewById(R.id.edittext1);
				final Button button1 = paypal_View.findViewById(R.id.button1);
				final ImageView imageview1 = paypal_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = paypal_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				// The entered address goes into the shared Email_PayPal field, the same one
				// _PayPal_5 uses, so the two PayPal flows overwrite each other's last entry.
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						paypal.dismiss();
						Email_PayPal = edittext1.getText().toString();
						if (!Email_PayPal.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$15,00 ".concat("Para o PayPal ?".concat("\n\nPayPal: ".concat(Email_PayPal)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on a balance of 50000 stores (long)(50000 - 45000) = 5000
							// as the string 5000. The pushed record carries Valor R$15,00 under
							// the same keys as the R$5,00 flow.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 45000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Pagamento", Email_PayPal);
									Resgate.put("Valor", "R$15,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									Pagamentos_PayPal.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua conta do PayPal.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									// The same fixed 3000 ms delay as the other flows, scheduled
									// on the shared Timer and cancelled with it in onDestroy.
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 45.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		// Runs as soon as the dialog or toast has been shown, not after the user closes it, so the
		// flags are reapplied while any dialog is still on screen.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Mirrors _PayPal_5 for Mercado Pago: 23000 points for R$5,00, using the mercadopago input
	 * layout. The entry is kept in Email_MercadoPago and stored under the Pagamento key, and
	 * records are pushed to Pagamento MercadoPago.
	 */
	public void _MercadoPago_5() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Same >= test at 23000: a text of 23000 passes and 22999.5 fails, with the flag
			// checked first.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 23000 || Double.parseDouble(pontos.getText().toString()) > 23000)) {
				AlertDialog.Builder mercadopago_Dialog = new AlertDialog.Builder(this);
				View mercadopago_View = getLayoutInflater().inflate(R.layout.mercadopago, null);
				mercadopago_Dialog.setView(mercadopago_View);
				final AlertDialog mercadopago = mercadopago_Dialog.create();
				mercadopago.setCanceledOnTouchOutside(false);
				mercadopago.setCancelable(false);
				mercadopago.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				mercadopago.show();
				final EditText edittext1 = mercadopago_View.findViewById(R.id.edittext1);
				final Button button1 = mercadopago_View.findViewById(R.id.button1);
				final ImageView imageview1 = mercadopago_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = mercadopago_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				// Reads the entry only after closing the input dialog. An empty value ends the
				// flow without a message, as in the PayPal flows.
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						mercadopago.dismiss();
						Email_MercadoPago = edittext1.getText().toString();
						if (!Email_MercadoPago.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$5,00 ".concat("Para o Mercado Pago ?".concat("\n\nMercado Pago: ".concat(Email_MercadoPago)))));
							b1.setText("Editar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on 24000 stores (long)(24000 - 23000) = 1000. The record
							// shape matches the PayPal records, so only the node path tells the
							// two apart.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 23000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Pagamento", Email_MercadoPago);
									Resgate.put("Valor", "R$5,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									// Pushed to Pagamento MercadoPago, the node watched by the
									// Mercado Pago listener registered in initialize.
									Pagamento_MercadoPago.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua conta do Mercado Pago.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				// Shortfall message for the 23000-point Mercado Pago reward; the balance and the
				// dialogs are left untouched.
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 23.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Mercado Pago at 45000 points for R$15,00, with the same dialogs and node as _MercadoPago_5.
	 * b1 reads Cancelar, and the immersive flags are reapplied at the end.
	 */
	public void _MercadoPago_15() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// 45000 passes and 44999 fails; the display text is parsed only once the listener has
			// set pontos_recebidos.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 45000 || Double.parseDouble(pontos.getText().toString()) > 45000)) {
				AlertDialog.Builder mercadopago_Dialog = new AlertDialog.Builder(this);
				View mercadopago_View = getLayoutInflater().inflate(R.layout.mercadopago, null);
				mercadopago_Dialog.setView(mercadopago_View);
				final AlertDialog mercadopago = mercadopago_Dialog.create();
				mercadopago.setCanceledOnTouchOutside(false);
				mercadopago.setCancelable(false);
				mercadopago.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				mercadopago.show();
				final EditText edittext1 = mercadopago_View.findViewById(R.id.edittext1);
				final Button button1 = mercadopago_View.findViewById(R.id.button1);
				final ImageView imageview1 = mercadopago_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = mercadopago_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						mercadopago.dismiss();
						Email_MercadoPago = edittext1.getText().toString();
						if (!Email_MercadoPago.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$15,00 ".concat("Para o Mercado Pago ?".concat("\n\nMercado Pago: ".concat(Email_MercadoPago)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on 45000 exactly stores (long)(45000 - 45000) = 0 as the
							// string 0, which the listener then shows once the write is reported
							// back.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 45000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Pagamento", Email_MercadoPago);
									Resgate.put("Valor", "R$15,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									Pagamento_MercadoPago.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua conta do Mercado Pago.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									// The success dialog follows the same fixed 3000 ms delay,
									// whatever the outcome of the two writes above.
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 45.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Pix variant at 23000 points for R$5,00, using the pix input layout. The key is stored under
	 * Chave Pix rather than Pagamento, so anything reading Pagamento ChavePix records must use
	 * that key.
	 */
	public void _Pix_5() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The same >= 23000 test, guarded by pontos_recebidos, as in the other R$5,00 flows.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 23000 || Double.parseDouble(pontos.getText().toString()) > 23000)) {
				AlertDialog.Builder pix_Dialog = new AlertDialog.Builder(this);
				View pix_View = getLayoutInflater().inflate(R.layout.pix, null);
				pix_Dialog.setView(pix_View);
				final AlertDialog pix = pix_Dialog.create();
				pix.setCanceledOnTouchOutside(false);
				pix.setCancelable(false);
				pix.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				pix.show();
				final EditText edittext1 = pix_View.findViewById(R.id.edittext1);
				final Button button1 = pix_View.findViewById(R.id.button1);
				final ImageView imageview1 = pix_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = pix_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				// The typed key lands in ChavePix, shared with _Pix_15. An empty key closes the
				// input dialog and ends the flow quietly.
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						pix.dismiss();
						ChavePix = edittext1.getText().toString();
						if (!ChavePix.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$5,00 ".concat("Para essa chave PIX ?".concat("\n\nChave Pix: ".concat(ChavePix)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on 23001 stores (long)(23001 - 23000) = 1. The record then
							// goes to Pagamento ChavePix with the Chave Pix key in place of
							// Pagamento.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 23000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									// The destination key name differs here from the PayPal and
									// Mercado Pago records; the other five keys match them.
									Resgate.put("Chave Pix", ChavePix);
									Resgate.put("Valor", "R$5,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									Pagamento_ChavePix.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua Chave Pix.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									// Scheduled on the same shared Timer, so onDestroy's cancel
									// also removes this pending success dialog.
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 23.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Pix at 45000 points for R$15,00, with the same layout, field and node as _Pix_5, and
	 * immersive flags reapplied at the end.
	 */
	public void _Pix_15() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// 45000 passes and 44999.99 fails; the text is parsed only after the flag is true.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 45000 || Double.parseDouble(pontos.getText().toString()) > 45000)) {
				AlertDialog.Builder pix_Dialog = new AlertDialog.Builder(this);
				View pix_View = getLayoutInflater().inflate(R.layout.pix, null);
				pix_Dialog.setView(pix_View);
				final AlertDialog pix = pix_Dialog.create();
				pix.setCanceledOnTouchOutside(false);
				pix.setCancelable(false);
				pix.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				pix.show();
				final EditText edittext1 = pix_View.findViewById(R.id.edittext1);
				final Button button1 = pix_View.findViewById(R.id.button1);
				final ImageView imageview1 = pix_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = pix_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						pix.dismiss();
						ChavePix = edittext1.getText().toString();
						if (!ChavePix.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Retirar Dinheiro");
							t2.setText("Deseja enviar ".concat("R$15,00 ".concat("Para essa chave PIX ?".concat("\n\nChave Pix: ".concat(ChavePix)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on 90000 stores (long)(90000 - 45000) = 45000, enough for
							// exactly one more redemption of this tier once the listener reports
							// the new value.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 45000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Chave Pix", ChavePix);
									Resgate.put("Valor", "R$15,00");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									// Pushed to Pagamento ChavePix with the same key layout as the
									// R$5,00 Pix record, differing only in Valor.
									Pagamento_ChavePix.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber o pagamento na sua Chave Pix.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				// Shortfall message for the 45000-point Pix reward, the only output of this
				// branch.
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 45.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Trades 25000 points for 154 diamonds. The Free Fire ID is stored under Free Fire ID, and
	 * Valor holds 154 Diamantes rather than an amount in reais. Like _PayPal_5, it does not
	 * reapply the immersive flags at the end.
	 */
	public void _FreeFire_154() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// 25000 passes and 24999 fails. This cost sits between the two cash tiers, so a
			// balance of 24000 can take the R$5,00 rewards but not this one.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 25000 || Double.parseDouble(pontos.getText().toString()) > 25000)) {
				AlertDialog.Builder freefire_Dialog = new AlertDialog.Builder(this);
				View freefire_View = getLayoutInflater().inflate(R.layout.freefire, null);
				freefire_Dialog.setView(freefire_View);
				final AlertDialog freefire = freefire_Dialog.create();
				freefire.setCanceledOnTouchOutside(false);
				freefire.setCancelable(false);
				freefire.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				freefire.show();
				final EditText edittext1 = freefire_View.findViewById(R.id.edittext1);
				final Button button1 = freefire_View.findViewById(R.id.button1);
				final ImageView imageview1 = freefire_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = freefire_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				// The ID is taken as typed; the only check is that it is not empty, and an empty
				// ID ends the flow quietly.
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						freefire.dismiss();
						FreeFireID = edittext1.getText().toString();
						if (!FreeFireID.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							// The title reads Enviar Diamantes instead of Retirar Dinheiro; the
							// rest of the confirmation dialog is built like the cash flows.
							t1.setText("Enviar Diamantes");
							t2.setText("Deseja enviar ".concat("154 Diamantes".concat(" Para essa ID ?".concat("\n\nFree Fire ID: ".concat(FreeFireID)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar on 26000 stores (long)(26000 - 25000) = 1000, written
							// through the Users map like the cash flows.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Users = new HashMap<>();
									Users.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 25000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Users);
									Users.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Free Fire ID", FreeFireID);
									Resgate.put("Valor", "154 Diamantes");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									// Pushed to Pagamento FreeFire, the node watched by the Free
									// Fire listener.
									Pagamento_FreeFire.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														// The success text refers to diamonds on the game
														// account, but the same fixed 3000 ms delay applies.
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber os diamantes na sua conta do free fire.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				// Shortfall message for the 25000-point diamond reward.
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 25.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
	}
	
	
	/**
	 * Trades 60000 points for 671 diamonds, through the same dialogs and node as _FreeFire_154,
	 * and reapplies the immersive flags at the end.
	 */
	public void _FreeFire_671() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			final AlertDialog loading = new AlertDialog.Builder(this).create();
			View loading_v = getLayoutInflater().inflate(R.layout.loading, null);
			loading.setView(loading_v);
			loading.setCancelable(false);
			loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// 60000 passes and 59999 fails. At this cost the balance must have been delivered by
			// the listener, as for every tier.
			if (pontos_recebidos && (Double.parseDouble(pontos.getText().toString()) == 60000 || Double.parseDouble(pontos.getText().toString()) > 60000)) {
				AlertDialog.Builder freefire_Dialog = new AlertDialog.Builder(this);
				View freefire_View = getLayoutInflater().inflate(R.layout.freefire, null);
				freefire_Dialog.setView(freefire_View);
				final AlertDialog freefire = freefire_Dialog.create();
				freefire.setCanceledOnTouchOutside(false);
				freefire.setCancelable(false);
				freefire.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				freefire.show();
				final EditText edittext1 = freefire_View.findViewById(R.id.edittext1);
				final Button button1 = freefire_View.findViewById(R.id.button1);
				final ImageView imageview1 = freefire_View.findViewById(R.id.imageview1);
				final LinearLayout linear1 = freefire_View.findViewById(R.id.linear1);
				GradientDrawable linear1Background = new GradientDrawable();
				linear1Background.setColor(Color.parseColor("#FFFFFFFF"));
				linear1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				linear1.setBackground(linear1Background);
				GradientDrawable edittext1Background = new GradientDrawable();
				edittext1Background.setColor(Color.parseColor("#FFEEEEEE"));
				edittext1Background.setCornerRadii(new float[] { 15, 15, 15, 15, 15, 15, 15, 15 });
				edittext1.setBackground(edittext1Background);
				GradientDrawable button1Background = new GradientDrawable();
				button1Background.setColor(Color.parseColor("#FF7E57C2"));
				button1Background.setCornerRadii(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 });
				button1.setBackground(button1Background);
				edittext1.setFocusableInTouchMode(true);
				edittext1.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						final String _charSeq = _param1.toString();
						
					}
					
					@Override
					public void afterTextChanged(Editable _param1) {
						
					}
				});
				button1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						freefire.dismiss();
						FreeFireID = edittext1.getText().toString();
						if (!FreeFireID.equals("")) {
							final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
							View detalhes = getLayoutInflater().inflate(R.layout.detalhes, null);
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(detalhes);
							final TextView t1 = detalhes.findViewById(R.id.t1);
							final TextView t2 = detalhes.findViewById(R.id.t2);
							final TextView b1 = detalhes.findViewById(R.id.b1);
							final TextView b2 = detalhes.findViewById(R.id.b2);
							final ImageView i1 = detalhes.findViewById(R.id.i1);
							final LinearLayout bg = detalhes.findViewById(R.id.bg);
							t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
							t1.setTextColor(0xFFFF9800);
							i1.setImageResource(R.drawable.icone_png);
							t1.setText("Enviar Diamantes");
							t2.setText("Deseja enviar ".concat("671 Diamantes".concat(" Para essa ID ?".concat("\n\nFree Fire ID: ".concat(FreeFireID)))));
							b1.setText("Cancelar");
							b2.setText("Continuar");
							_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
							_rippleRoundStroke(b1, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
							_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
							b1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
								}
							});
							// Continuar runs the same write and push as the other flows.
							b2.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									Dialog.dismiss();
									Points = new HashMap<>();
									// Uses the Points map where the other flows use Users; the
									// written key and value shape are the same. For example, 61500
									// becomes (long)(61500 - 60000) = 1500, stored as the string
									// 1500.
									Points.put("Pontos", String.valueOf((long)(Double.parseDouble(pontos.getText().toString()) - 60000)));
									Usuarios.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(Points);
									Points.clear();
									Resgate = new HashMap<>();
									Calendario = Calendar.getInstance();
									Resgate.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
									Resgate.put("Free Fire ID", FreeFireID);
									Resgate.put("Valor", "671 Diamantes");
									Resgate.put("Data", new SimpleDateFormat("MM/dd/yyyy").format(Calendario.getTime()));
									Resgate.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
									Resgate.put("Status", "Pendente");
									Pagamento_FreeFire.push().updateChildren(Resgate);
									Resgate.clear();
									Loading = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if(loading != null){
															loading.dismiss();
														}
														final AlertDialog Dialog = new AlertDialog.Builder(RewardsActivity.this).create();
														View sucesso = getLayoutInflater().inflate(R.layout.sucesso, null);
														Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														Dialog.setView(sucesso);
														final TextView t1 = sucesso.findViewById(R.id.t1);
														final TextView t2 = sucesso.findViewById(R.id.t2);
														final TextView b2 = sucesso.findViewById(R.id.b2);
														final ImageView i1 = sucesso.findViewById(R.id.i1);
														final LinearLayout bg = sucesso.findViewById(R.id.bg);
														t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
														t1.setTextColor(0xFF4CAF50);
														i1.setImageResource(R.drawable.sucess);
														t1.setText("Solicitação em Análise");
														t2.setText("Seu pagamento está em análise, aguarde 2 - 3 dias para receber os diamantes na sua conta do free fire.");
														b2.setText("Concluído");
														_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
														_rippleRoundStroke(b2, "#6C63FF", "#FFFFFF", 15, 0, "#000000");
														b2.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																Dialog.dismiss();
															}
														});
														Dialog.setCancelable(false);
														Dialog.show();
													}
												});
										}
									};
									// A one-shot 3000 ms task on the shared Timer, replacing
									// whatever Loading held before.
									_timer.schedule(Loading, 3000);
									loading.show();
								}
							});
							Dialog.setCancelable(false);
							Dialog.show();
						}
					}
				});
			}
			else {
				// Shortfall message for the 60000-point diamond reward, the highest cost on this
				// screen.
				SketchwareUtil.showMessage(getApplicationContext(), "Necessários 60.000 Pontos para resgatar");
			}
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	
	/**
	 * Builds a rounded background with a press ripple for any view. _focus is the fill colour,
	 * _pressed the ripple colour, _round the corner radius in pixels, and _stroke the border width
	 * in pixels, so 0 draws no visible border. The stroke colour has any # removed and one added
	 * back, so 000000 and #000000 both parse. Colours use Color.parseColor forms, so #40FFFFFF
	 * carries an alpha byte of 40 before the RGB part.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(); GG.setColor(Color.parseColor(_focus)); GG.setCornerRadius((float)_round); GG.setStroke((int) _stroke,
		Color.parseColor("#" + _strokeColor.replace("#", "")));
		// The empty state set applies _pressed to every state. With no mask layer, the ripple is
		// clipped to the rounded GradientDrawable.
		_view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},
		new int[]{Color.parseColor(_pressed)}), GG, null));
	}
	
	
	/**
	 * Runs once from initializeLogic. It sets connected and then either enables all eight buttons
	 * or shows the offline dialog and disables them. The redemption methods repeat the check on
	 * every tap, so a button enabled here can still lead to the offline dialog later.
	 */
	public void _Check_Connection() {
		ConnectivityManager _connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);      NetworkInfo _mobile = _connectivityManager.getActiveNetworkInfo();      if (_mobile != null && _mobile.isConnectedOrConnecting()) {connected = true;} else { connected = false;};
		if (connected) {
			button1.setEnabled(true);
			button2.setEnabled(true);
			button3.setEnabled(true);
			button4.setEnabled(true);
			button5.setEnabled(true);
			button6.setEnabled(true);
			button9.setEnabled(true);
			button10.setEnabled(true);
		}
		else {
			final AlertDialog Dialog = new AlertDialog.Builder(this).create();
			View internet = getLayoutInflater().inflate(R.layout.internet, null);
			Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			Dialog.setView(internet);
			final TextView t1 = internet.findViewById(R.id.t1);
			final TextView t2 = internet.findViewById(R.id.t2);
			final TextView b2 = internet.findViewById(R.id.b2);
			final ImageView i1 = internet.findViewById(R.id.i1);
			final LinearLayout bg = internet.findViewById(R.id.bg);
			t1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			b2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nuvel.ttf"), Typeface.NORMAL);
			t1.setTextColor(0xFFF44336);
			i1.setImageResource(R.drawable.insuficiente);
			t1.setText("Internet Indisponível");
			t2.setText("Verifique sua conexão com a internet e tente novamente mais tarde.");
			b2.setText("Fechar");
			_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
			_rippleRoundStroke(b2, "#6C63FF", "#40FFFFFF", 15, 0, "#000000");
			b2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					finishAffinity();
					android.os.Process.killProcess(android.os.Process.myPid());
					Intent phone = new Intent(Intent.ACTION_MAIN);
					phone.addCategory(Intent.CATEGORY_HOME);
					startActivity(phone);
				}
			});
			Dialog.setCancelable(false);
			Dialog.show();
			// The buttons are disabled after the dialog is shown. The dialog's only action ends
			// the app, so they are not re-enabled within this screen's lifetime.
			button1.setEnabled(false);
			button2.setEnabled(false);
			button3.setEnabled(false);
			button4.setEnabled(false);
			button5.setEnabled(false);
			button6.setEnabled(false);
			button9.setEnabled(false);
			button10.setEnabled(false);
		}
	}
	
	/**
	 * Shows a short toast using the application context rather than the activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in window coordinates; getLocationInWindow fills a two-element
	 * array with x first and y second.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the y position from the same window-coordinate array.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range _min to _max: with 1 and 6, nextInt(6) gives 0 to 5,
	 * and adding 1 gives 1 to 6. If _max is below _min, the bound is zero or negative and nextInt
	 * throws IllegalArgumentException. A new Random is created on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked value is true, as doubles. For example, positions 0 and
	 * 3 checked give [0.0, 3.0]. The list must use a choice mode, because getCheckedItemPositions
	 * returns null when the choice mode is none.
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
	 * Converts dp to pixels with the display density, so 16 dp at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the display width in pixels from the current resources' metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Returns the display height in pixels from the same metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}

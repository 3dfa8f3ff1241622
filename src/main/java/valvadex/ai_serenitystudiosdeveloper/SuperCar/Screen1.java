/*
 * Builds one App Inventor screen on the Kawa runtime: a canvas of image sprites that play sounds
 * and swap pictures while touched, a sprite whose heading follows the orientation sensor, a clock
 * tick that lays out the sprites and caps the web viewer's height, and an activity starter that
 * opens any address the web viewer leaves its bundled page for. run(CallContext) records each
 * component, handler and event, applying them at once in REPL mode or queueing them in cons lists
 * otherwise. $define runs that setup, binds the form, registers queued events, evaluates global
 * variables and deferred property promises, then creates, configures and initializes components in
 * queue order. formEnvironment maps symbols to components and handler methods, and dispatchEvent
 * uses it to route runtime events to the matching handler, sending failures to processException.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen is both the Android form and the Kawa module body: run() performs module-level setup,
 * and $define drives creation, so run must finish queueing before $define walks the queues.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Each of these is created in the constructor and wraps one instance method of this class. The
     * handler-named ones are bound in formEnvironment under the matching component$event symbol,
     * which is how lookupHandler later finds them.
     */
    public final ModuleMethod Clock1$Timer, ImageSprittromba$TouchDown, ImageSprittromba$TouchUp, ImageSpriteaccelleratore$TouchUp, androidLogFormMethod, lookupInFormEnvironmentMethod, addToGlobalVarEnvironmentMethod, OrientationSensor1$OrientationChanged, ImageSpriteaccelleratore$TouchDown, addToGlobalVarsMethod, addToFormDoAfterCreationMethod, ImageSpritebrake$TouchDown, ImageSpritebrake$TouchUp, dispatchEventMethod, addToComponentsMethod, lookupHandlerMethod, isBoundInFormEnvironmentMethod, processExceptionMethod, defineMethod, addToEventsMethod, addToFormEnvironmentMethod;
    /**
     * Set to FALSE during run; nothing in this class reads it again.
     */
    public Boolean debugForm;
    /**
     * Work queues filled during run in non-REPL mode; each add method conses onto the front, so
     * every list holds newest first and $define reverses it to recover insertion order.
     */
    public LList componentsToCreate, eventsToRegister,formDoAfterCreation,globalVarsToCreate;
    /**
     * formEnvironment holds the form itself, each created component, each event handler and the
     * repl flag; globalVarEnvironment holds evaluated global variables such as the null value.
     * Both are created fresh in run.
     */
    public Environment formEnvironment, globalVarEnvironment;
    /**
     * Set to the Screen1 symbol in run so the runtime can name this form.
     */
    public Symbol formNameSymbol;
    
    /* COMPONENT OBJECTS DEFINITION */
    public ActivityStarter ActivityStarter1;
    /**
     * Each component field stays null until $define's first component loop stores the new object
     * through SlotSet by the component's symbol name, so every field name must equal its symbol
     * exactly, as Canvas1 does.
     */
    public Canvas Canvas1;
    public Clock Clock1;
    public ImageSprite ImageSpriteaccelleratore;
    public ImageSprite ImageSpritebrake;
    public ImageSprite ImageSpritevolante;
    public ImageSprite ImageSprittromba;
    public OrientationSensor OrientationSensor1;
    public Sound Soundbrake;
    public Sound Soundstart;
    public Sound Soundtromba;
    public WebViewer WebViewer1;
    
    /**
     * Holds the live form only after $define has finished run; run itself resets it to null first.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument thunk queued as the initial value of the-null-value global variable in
     * $define.
     */
    static ModuleMethod nullValueThunk;
    /**
     * Wrapped in a Promise and queued on formDoAfterCreation in non-REPL mode, so the screen
     * properties are applied only when $define forces it after global variables exist.
     */
    static ModuleMethod screen1PropertiesThunk;
    /**
     * Each component has a Repl thunk passed to addComponentWithinRepl and an Init thunk queued
     * with addToComponents; both are reassigned whenever a Screen1 instance is constructed.
     */
    static ModuleMethod webViewer1ReplThunk;
    static ModuleMethod webViewer1InitThunk;
    static ModuleMethod canvas1ReplThunk;
    static ModuleMethod canvas1InitThunk;
    static ModuleMethod imageSpritevolanteReplThunk;
    static ModuleMethod imageSpritevolanteInitThunk;
    static ModuleMethod imageSpritebrakeReplThunk;
    static ModuleMethod imageSpritebrakeInitThunk;
    static ModuleMethod imageSpriteaccelleratoreReplThunk;
    static ModuleMethod imageSpriteaccelleratoreInitThunk;
    static ModuleMethod imageSprittrombaReplThunk;
    static ModuleMethod imageSprittrombaInitThunk;
    static ModuleMethod soundbrakeReplThunk;
    static ModuleMethod soundbrakeInitThunk;
    static ModuleMethod soundstartReplThunk;
    static ModuleMethod soundstartInitThunk;
    static ModuleMethod soundtrombaReplThunk;
    static ModuleMethod soundtrombaInitThunk;
    static ModuleMethod activityStarter1ReplThunk;
    static ModuleMethod activityStarter1InitThunk;
    /**
     * Interned symbols name components, properties, methods, coercion types and runtime hooks;
     * they are compared by identity throughout, so a misspelt symbol silently fails to match.
     */
    static final SimpleSymbol SYM_any;
    static final SimpleSymbol SYM_closeBracket;
    static final SimpleSymbol SYM_resultIndicator;
    static final SimpleSymbol SYM_failure;
    static final SimpleSymbol SYM_returnTagEnder;
    static final SimpleSymbol SYM_blockIdIndicator;
    static final SimpleSymbol SYM_openBracket;
    static final SimpleSymbol SYM_lookupHandler;
    static final SimpleSymbol SYM_dispatchEvent;
    static final SimpleSymbol SYM_processException;
    static final SimpleSymbol SYM_addToFormDoAfterCreation;
    static final SimpleSymbol SYM_addToGlobalVars;
    static final SimpleSymbol SYM_addToComponents;
    static final SimpleSymbol SYM_addToEvents;
    static final SimpleSymbol SYM_addToGlobalVarEnvironment;
    static final SimpleSymbol SYM_isBoundInFormEnvironment;
    static final SimpleSymbol SYM_lookupInFormEnvironment;
    static final SimpleSymbol SYM_addToFormEnvironment;
    static final SimpleSymbol SYM_androidLogForm;
    /**
     * Fully qualified class names given as component types; $define passes them to Invoke.make to
     * construct each component inside its container.
     */
    static final FString activityStarter1InitType;
    static final SimpleSymbol SYM_Action;
    static final FString activityStarter1ReplType;
    static final FString soundtrombaInitType;
    static final FString soundtrombaReplType;
    static final FString soundstartInitType;
    static final FString soundstartReplType;
    static final FString soundbrakeInitType;
    static final SimpleSymbol SYM_Source;
    static final FString soundbrakeReplType;
    static final SimpleSymbol SYM_Timer;
    static final SimpleSymbol SYM_Clock1$Timer;
    static final SimpleSymbol SYM_text;
    /**
     * Lists of argument type names handed to callYailPrimitive or callComponentMethod so each
     * argument can be coerced before the operation runs.
     */
    static final PairWithPosition TYPES_goToUrl;
    static final SimpleSymbol SYM_GoToUrl;
    static final SimpleSymbol SYM_StartActivity;
    static final SimpleSymbol SYM_DataUri;
    static final SimpleSymbol SYM_ActivityStarter1;
    static final PairWithPosition TYPES_currentUrlCheck;
    static final SimpleSymbol SYM_CurrentUrl;
    static final SimpleSymbol SYM_number;
    static final PairWithPosition TYPES_webViewerHeightCheck;
    /**
     * Numeric constants used as property values and arithmetic operands, kept as IntNum so they
     * flow through the Scheme numeric tower unchanged.
     */
    static final IntNum INT_i55;
    static final PairWithPosition TYPES_brakeY;
    static final PairWithPosition TYPES_accelleratoreHeightPlus;
    static final PairWithPosition TYPES_accelleratoreX;
    static final PairWithPosition TYPES_accelleratoreWidthPlus;
    static final PairWithPosition TYPES_volanteX;
    static final PairWithPosition TYPES_volanteHalfWidth;
    static final PairWithPosition TYPES_canvasHalfWidth;
    static final FString clock1InitType;
    static final SimpleSymbol SYM_Clock1;
    static final FString clock1ReplType;
    static final SimpleSymbol SYM_OrientationChanged;
    static final SimpleSymbol SYM_OrientationSensor1$OrientationChanged;
    static final SimpleSymbol SYM_Angle;
    static final SimpleSymbol SYM_Heading;
    static final FString orientationSensor1InitType;
    static final SimpleSymbol SYM_OrientationSensor1;
    static final FString orientationSensor1ReplType;
    static final SimpleSymbol SYM_ImageSprittromba$TouchDown;
    static final SimpleSymbol SYM_Soundtromba;
    static final SimpleSymbol SYM_ImageSprittromba$TouchUp;
    static final FString imageSprittrombaInitType;
    static final SimpleSymbol SYM_ImageSprittromba;
    static final FString imageSprittrombaReplType;
    static final SimpleSymbol SYM_ImageSpriteaccelleratore$TouchUp;
    static final SimpleSymbol SYM_ImageSpriteaccelleratore$TouchDown;
    static final SimpleSymbol SYM_Soundstart;
    static final FString imageSpriteaccelleratoreInitType;
    static final SimpleSymbol SYM_ImageSpriteaccelleratore;
    static final FString imageSpriteaccelleratoreReplType;
    static final SimpleSymbol SYM_TouchUp;
    static final SimpleSymbol SYM_ImageSpritebrake$TouchUp;
    static final SimpleSymbol SYM_TouchDown;
    static final SimpleSymbol SYM_ImageSpritebrake$TouchDown;
    static final SimpleSymbol SYM_Play;
    static final SimpleSymbol SYM_Soundbrake;
    static final FString imageSpritebrakeInitType;
    static final IntNum INT_i2;
    static final SimpleSymbol SYM_Z;
    static final IntNum INT_i30;
    static final IntNum INT_i100;
    static final SimpleSymbol SYM_ImageSpritebrake;
    static final FString imageSpritebrakeReplType;
    static final FString imageSpritevolanteInitType;
    static final SimpleSymbol SYM_Y;
    static final IntNum INT_i0;
    static final SimpleSymbol SYM_X;
    static final SimpleSymbol SYM_Picture;
    static final IntNum INT_i100000;
    static final SimpleSymbol SYM_Interval;
    static final SimpleSymbol SYM_ImageSpritevolante;
    static final FString imageSpritevolanteReplType;
    static final FString canvas1InitType;
    static final SimpleSymbol SYM_Height;
    static final SimpleSymbol SYM_BackgroundImage;
    static final IntNum INT_i16777215;
    static final SimpleSymbol SYM_Canvas1;
    static final FString canvas1ReplType;
    static final FString webViewer1InitType;
    static final IntNum INT_in2;
    static final SimpleSymbol SYM_Width;
    static final SimpleSymbol SYM_HomeUrl;
    static final SimpleSymbol SYM_WebViewer1;
    static final FString webViewer1ReplType;
    static final SimpleSymbol SYM_Title;
    static final SimpleSymbol SYM_boolean;
    static final SimpleSymbol SYM_Scrollable;
    static final SimpleSymbol SYM_ScreenOrientation;
    static final SimpleSymbol SYM_Icon;
    static final SimpleSymbol SYM_BackgroundColor;
    static final IntNum INT_i3;
    static final SimpleSymbol SYM_AlignHorizontal;
    static final SimpleSymbol SYM_theNullValue;
    static final SimpleSymbol SYM_get;
    static final SimpleSymbol SYM_show;
    static final SimpleSymbol SYM_getMessage;
    static final SimpleSymbol SYM_makeText;
    static final Class Toast;
    static final SimpleSymbol SYM_repl;
    static final SimpleSymbol SYM_Screen1;
    /**
     * Thread-local dynamic variables read only by processException to wrap a REPL error message
     * between markers; reading one throws UnboundLocationException if nothing has bound it.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;

    static {
        // Any failure while interning these constants escapes through rethrow unchanged, so class
        // initialization fails with the original exception.
        try {
            // readResolve swaps each new SimpleSymbol for the shared instance of that name, which
            // is what lets later identity comparisons between symbols succeed.
            SYM_any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_closeBracket = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            SYM_resultIndicator = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            SYM_failure = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            SYM_returnTagEnder = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            SYM_blockIdIndicator = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            SYM_openBracket = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            SYM_lookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_processException = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            SYM_addToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_addToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_addToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_addToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_addToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_isBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_lookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_addToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_androidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            activityStarter1InitType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            SYM_Action = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            activityStarter1ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            soundtrombaInitType = new FString("com.google.appinventor.components.runtime.Sound");
            soundtrombaReplType = new FString("com.google.appinventor.components.runtime.Sound");
            soundstartInitType = new FString("com.google.appinventor.components.runtime.Sound");
            soundstartReplType = new FString("com.google.appinventor.components.runtime.Sound");
            soundbrakeInitType = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_Source = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            soundbrakeReplType = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_Timer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_Clock1$Timer = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            SYM_text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // A one-element type list for GoToUrl's single text argument.
            TYPES_goToUrl = PairWithPosition.make(SYM_text, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 667651);
            SYM_GoToUrl = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            SYM_StartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            SYM_DataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            SYM_ActivityStarter1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            // Two "any" types for the equality test on the web viewer's current address, so no
            // coercion is applied to either side.
            TYPES_currentUrlCheck = PairWithPosition.make(SYM_any, PairWithPosition.make(SYM_any, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 626697), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 626691);
            SYM_CurrentUrl = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
            SYM_number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each two-number list describes a binary arithmetic or comparison call in the clock
            // handler; the names record which expression uses it.
            TYPES_webViewerHeightCheck = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 585740), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 585731);
            INT_i55 = IntNum.make(55);
            TYPES_brakeY = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 561164), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 561155);
            TYPES_accelleratoreHeightPlus = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 544780), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 544771);
            TYPES_accelleratoreX = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 520204), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 520195);
            TYPES_accelleratoreWidthPlus = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 507916), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 507907);
            TYPES_volanteX = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 454668), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 454659);
            TYPES_volanteHalfWidth = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 442380), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 442371);
            TYPES_canvasHalfWidth = PairWithPosition.make(SYM_number, PairWithPosition.make(SYM_number, LList.Empty, "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 425996), "C:/Users/builder/AppData/Local/Temp/1373215314487_0.43527448204043395-0/youngandroidproject/../src/valvadex/ai_sampleaccount/SuperCar/Screen1.yail", 425987);
            clock1InitType = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_Clock1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock1ReplType = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_OrientationChanged = (SimpleSymbol) new SimpleSymbol("OrientationChanged").readResolve();
            SYM_OrientationSensor1$OrientationChanged = (SimpleSymbol) new SimpleSymbol("OrientationSensor1$OrientationChanged").readResolve();
            SYM_Angle = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
            SYM_Heading = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            orientationSensor1InitType = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            SYM_OrientationSensor1 = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
            orientationSensor1ReplType = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            SYM_ImageSprittromba$TouchDown = (SimpleSymbol) new SimpleSymbol("ImageSprittromba$TouchDown").readResolve();
            SYM_Soundtromba = (SimpleSymbol) new SimpleSymbol("Soundtromba").readResolve();
            SYM_ImageSprittromba$TouchUp = (SimpleSymbol) new SimpleSymbol("ImageSprittromba$TouchUp").readResolve();
            imageSprittrombaInitType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_ImageSprittromba = (SimpleSymbol) new SimpleSymbol("ImageSprittromba").readResolve();
            imageSprittrombaReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_ImageSpriteaccelleratore$TouchUp = (SimpleSymbol) new SimpleSymbol("ImageSpriteaccelleratore$TouchUp").readResolve();
            SYM_ImageSpriteaccelleratore$TouchDown = (SimpleSymbol) new SimpleSymbol("ImageSpriteaccelleratore$TouchDown").readResolve();
            SYM_Soundstart = (SimpleSymbol) new SimpleSymbol("Soundstart").readResolve();
            imageSpriteaccelleratoreInitType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_ImageSpriteaccelleratore = (SimpleSymbol) new SimpleSymbol("ImageSpriteaccelleratore").readResolve();
            imageSpriteaccelleratoreReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_TouchUp = (SimpleSymbol) new SimpleSymbol("TouchUp").readResolve();
            SYM_ImageSpritebrake$TouchUp = (SimpleSymbol) new SimpleSymbol("ImageSpritebrake$TouchUp").readResolve();
            SYM_TouchDown = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            SYM_ImageSpritebrake$TouchDown = (SimpleSymbol) new SimpleSymbol("ImageSpritebrake$TouchDown").readResolve();
            SYM_Play = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            SYM_Soundbrake = (SimpleSymbol) new SimpleSymbol("Soundbrake").readResolve();
            imageSpritebrakeInitType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            INT_i2 = IntNum.make(2);
            SYM_Z = (SimpleSymbol) new SimpleSymbol("Z").readResolve();
            INT_i30 = IntNum.make(30);
            INT_i100 = IntNum.make(100);
            SYM_ImageSpritebrake = (SimpleSymbol) new SimpleSymbol("ImageSpritebrake").readResolve();
            imageSpritebrakeReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            imageSpritevolanteInitType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            INT_i0 = IntNum.make(0);
            SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            SYM_Picture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            INT_i100000 = IntNum.make(100000);
            SYM_Interval = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            SYM_ImageSpritevolante = (SimpleSymbol) new SimpleSymbol("ImageSpritevolante").readResolve();
            imageSpritevolanteReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            canvas1InitType = new FString("com.google.appinventor.components.runtime.Canvas");
            SYM_Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_BackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            INT_i16777215 = IntNum.make(16777215);
            SYM_Canvas1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            webViewer1InitType = new FString("com.google.appinventor.components.runtime.WebViewer");
            INT_in2 = IntNum.make(-2);
            SYM_Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_HomeUrl = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            SYM_WebViewer1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            webViewer1ReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_Scrollable = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SYM_ScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_Icon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SYM_BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            INT_i3 = IntNum.make(3);
            SYM_AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_get = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            SYM_show = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            SYM_getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_makeText = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            // Kept as a Class value so processException can invoke Toast.makeText reflectively
            // through Invoke.invokeStatic.
            Toast = Toast.class;
            SYM_repl = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            SYM_Screen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
            // getInstance with a null property returns the thread location for each marker symbol;
            // the values themselves are supplied elsewhere at run time.
            openBracketLocation = ThreadLocation.getInstance(SYM_openBracket, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(SYM_blockIdIndicator, null);
            returnTagEnderLocation = ThreadLocation.getInstance(SYM_returnTagEnder, null);
            failureLocation = ThreadLocation.getInstance(SYM_failure, null);
            resultIndicatorLocation = ThreadLocation.getInstance(SYM_resultIndicator, null);
            closeBracketLocation = ThreadLocation.getInstance(SYM_closeBracket, null);
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables pass out of a static initializer without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Registers the module and creates one method object per callable, each tied to the frame by a
     * distinct index. The handler objects created here are the same ones run later binds in
     * formEnvironment.
     */
    public Screen1() { //definizione di tutti i metodi.
        // Registration must happen before the methods are created so the runtime can associate
        // this instance with its module.
        ModuleInfo.register(this);
        // The frame carries a back reference to this form so the method objects built on it can
        // reach the instance.
        final Screen1$frame staticLink = new Screen1$frame();
        staticLink.$main = this;
        // The trailing integer passed to each ModuleMethod describes its argument count, so it
        // must stay in step with the parameters of the method it stands for.
        androidLogFormMethod = new ModuleMethod(staticLink, 1, Screen1.SYM_androidLogForm, 4097);
        addToFormEnvironmentMethod = new ModuleMethod(staticLink, 2, Screen1.SYM_addToFormEnvironment, 8194);
        lookupInFormEnvironmentMethod = new ModuleMethod(staticLink, 3, Screen1.SYM_lookupInFormEnvironment, 8193);
        isBoundInFormEnvironmentMethod = new ModuleMethod(staticLink, 5, Screen1.SYM_isBoundInFormEnvironment, 4097);
        addToGlobalVarEnvironmentMethod = new ModuleMethod(staticLink, 6, Screen1.SYM_addToGlobalVarEnvironment, 8194);
        addToEventsMethod = new ModuleMethod(staticLink, 7, Screen1.SYM_addToEvents, 8194);
        addToComponentsMethod = new ModuleMethod(staticLink, 8, Screen1.SYM_addToComponents, 16388);
        addToGlobalVarsMethod = new ModuleMethod(staticLink, 9, Screen1.SYM_addToGlobalVars, 8194);
        addToFormDoAfterCreationMethod = new ModuleMethod(staticLink, 10, Screen1.SYM_addToFormDoAfterCreation, 4097);
        processExceptionMethod = new ModuleMethod(staticLink, 11, Screen1.SYM_processException, 4097);
        dispatchEventMethod = new ModuleMethod(staticLink, 12, Screen1.SYM_dispatchEvent, 16388);
        lookupHandlerMethod = new ModuleMethod(staticLink, 13, Screen1.SYM_lookupHandler, 8194);
        // An anonymous zero-argument thunk whose result becomes the-null-value global variable.
        ModuleMethod nullValueMethod = new ModuleMethod(staticLink, 14, null, 0);
        nullValueMethod.setProperty("source-location", "C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm:546");
        nullValueThunk = nullValueMethod;
        // Exposes $define itself as a callable module method.
        defineMethod = new ModuleMethod(staticLink, 15, "$define", 0);
        screen1PropertiesThunk = new ModuleMethod(staticLink, 16, null, 0);
        webViewer1ReplThunk = new ModuleMethod(staticLink, 17, null, 0);
        webViewer1InitThunk = new ModuleMethod(staticLink, 18, null, 0);
        canvas1ReplThunk = new ModuleMethod(staticLink, 19, null, 0);
        canvas1InitThunk = new ModuleMethod(staticLink, 20, null, 0);
        imageSpritevolanteReplThunk = new ModuleMethod(staticLink, 21, null, 0);
        imageSpritevolanteInitThunk = new ModuleMethod(staticLink, 22, null, 0);
        imageSpritebrakeReplThunk = new ModuleMethod(staticLink, 23, null, 0);
        imageSpritebrakeInitThunk = new ModuleMethod(staticLink, 24, null, 0);
        // Named after the full event name so it can be bound under the same symbol that
        // lookupHandler will search for.
        ImageSpritebrake$TouchDown = new ModuleMethod(staticLink, 25, Screen1.SYM_ImageSpritebrake$TouchDown, 8194);
        ImageSpritebrake$TouchUp = new ModuleMethod(staticLink, 26, Screen1.SYM_ImageSpritebrake$TouchUp, 8194);
        imageSpriteaccelleratoreReplThunk = new ModuleMethod(staticLink, 27, null, 0);
        imageSpriteaccelleratoreInitThunk = new ModuleMethod(staticLink, 28, null, 0);
        ImageSpriteaccelleratore$TouchDown = new ModuleMethod(staticLink, 29, Screen1.SYM_ImageSpriteaccelleratore$TouchDown, 8194);
        ImageSpriteaccelleratore$TouchUp = new ModuleMethod(staticLink, 30, Screen1.SYM_ImageSpriteaccelleratore$TouchUp, 8194);
        imageSprittrombaReplThunk = new ModuleMethod(staticLink, 31, null, 0);
        imageSprittrombaInitThunk = new ModuleMethod(staticLink, 32, null, 0);
        ImageSprittromba$TouchUp = new ModuleMethod(staticLink, 33, Screen1.SYM_ImageSprittromba$TouchUp, 8194);
        ImageSprittromba$TouchDown = new ModuleMethod(staticLink, 34, Screen1.SYM_ImageSprittromba$TouchDown, 8194);
        // The only three-argument handler, matching OrientationChanged's azimuth, pitch and roll.
        OrientationSensor1$OrientationChanged = new ModuleMethod(staticLink, 35, Screen1.SYM_OrientationSensor1$OrientationChanged, 12291);
        // Timer takes no arguments, so this handler is built with no parameters.
        Clock1$Timer = new ModuleMethod(staticLink, 36, Screen1.SYM_Clock1$Timer, 0);
        soundbrakeReplThunk = new ModuleMethod(staticLink, 37, null, 0);
        soundbrakeInitThunk = new ModuleMethod(staticLink, 38, null, 0);
        soundstartReplThunk = new ModuleMethod(staticLink, 39, null, 0);
        soundstartInitThunk = new ModuleMethod(staticLink, 40, null, 0);
        soundtrombaReplThunk = new ModuleMethod(staticLink, 41, null, 0);
        soundtrombaInitThunk = new ModuleMethod(staticLink, 42, null, 0);
        activityStarter1ReplThunk = new ModuleMethod(staticLink, 43, null, 0);
        activityStarter1InitThunk = new ModuleMethod(staticLink, 44, null, 0);
    }

    /**
     * Runs the module body with output discarded: the caller's consumer is saved, replaced by
     * VoidConsumer for the duration, and handed back to runCleanup together with any failure so
     * the context is restored whether or not run(context) threw.
     */
    @Override
    public void run() {
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        // Without this swap, values written by REPL-mode setup in run(context) would go to the
        // caller's consumer.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            // Any Throwable is caught rather than propagated here so cleanup always runs;
            // runCleanup then receives it.
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // runCleanup gets null on success or the captured failure, plus the saved consumer to
        // restore.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /* inizializziamo il form(Screen1-programmato) */
    public final void run(CallContext context) throws Throwable {
        // Captured after run() installed VoidConsumer, so writeValues calls below write into the
        // void consumer.
        final Consumer consumer1 = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();

        /* descriviamo tutti gli attributi del form*/
        debugForm = Boolean.FALSE;
        // A new environment named after the form is created on each run, discarding any earlier
        // bindings.
        formEnvironment = Environment.make(misc.symbol$To$String(SYM_Screen1));
        // Named by appending -global-vars to the form name, e.g. Screen1-global-vars, so it stays
        // distinct from the form environment.
        globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_Screen1), "-global-vars").toString());
        // Reset so the static reference does not point at the form while setup is incomplete;
        // $define sets it after run returns.
        Screen1 = null;
        formNameSymbol = SYM_Screen1;
        // All four queues start empty; the add methods cons onto them and $define consumes them in
        // reverse.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        // processException reads this binding to pick its REPL or alert branch; it is FALSE here
        // and nothing in this class rebinds it.
        addToFormEnvironment(SYM_repl, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();

        //setta le proprietà subito solo in modalità sviluppo (REPL)
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the six screen properties are set at once and only the last result is
            // written out; non-REPL mode applies the same values later through screen1Properties.
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_AlignHorizontal, INT_i3, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_BackgroundColor, INT_i16777215, SYM_number);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Icon, "icona.png", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_ScreenOrientation, "landscape", SYM_text);
            runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Scrollable, Boolean.FALSE, SYM_boolean);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_Screen1, SYM_Title, "Screen1", SYM_text), consumer1);
        } else {  //altrimenti le imposta dopo la creazione del form
            // The Promise delays screen1Properties until $define forces it, after global variables
            // are bound and before components are created.
            addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
        }

        // Rendiamo il soggetto "webViewer1" componente del form e (solo in debug) ne impostiamo le proprietà
        WebViewer1 = null;
        // Every component follows this pattern: in REPL mode it is added immediately through the
        // runtime with its Repl thunk; otherwise a descriptor of container, type, name and Init
        // thunk is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, webViewer1ReplType, SYM_WebViewer1, webViewer1ReplThunk), consumer1);
        } else {
            // Queued with Screen1 as container; $define looks that symbol up in formEnvironment,
            // where the form binds itself before components are built.
            addToComponents(SYM_Screen1, webViewer1InitType, SYM_WebViewer1, webViewer1InitThunk);
        }

        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, canvas1ReplType, SYM_Canvas1, canvas1ReplThunk), consumer1);
        } else {
            // Canvas1 must be queued before the sprites below, because $define creates components
            // in queue order and each sprite looks up Canvas1 as its container.
            addToComponents(SYM_Screen1, canvas1InitType, SYM_Canvas1, canvas1InitThunk);
        }

        ImageSpritevolante = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The wheel sprite and the other sprites live inside Canvas1 rather than the screen.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Canvas1, imageSpritevolanteReplType, SYM_ImageSpritevolante, imageSpritevolanteReplThunk), consumer1);
        } else {
            addToComponents(SYM_Canvas1, imageSpritevolanteInitType, SYM_ImageSpritevolante, imageSpritevolanteInitThunk);
        }

        ImageSpritebrake = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Canvas1, imageSpritebrakeReplType, SYM_ImageSpritebrake, imageSpritebrakeReplThunk), consumer1);
        } else {
            addToComponents(SYM_Canvas1, imageSpritebrakeInitType, SYM_ImageSpritebrake, imageSpritebrakeInitThunk);
        }

        // Rendiamo ImageSpritebrake.TouchDown un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the handler is bound in the runtime's current form environment;
            // otherwise it goes into this form's own environment, where dispatchEvent's lookup
            // finds it.
            runtime.addToCurrentFormEnvironment(SYM_ImageSpritebrake$TouchDown, ImageSpritebrake$TouchDown);
        } else {
            addToFormEnvironment(SYM_ImageSpritebrake$TouchDown, ImageSpritebrake$TouchDown);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered immediately with the runtime's current form;
            // otherwise the component and event pair is queued and registered in $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSpritebrake", "TouchDown");
        } else {
            addToEvents(SYM_ImageSpritebrake, SYM_TouchDown);
        }

        // Rendiamo ImageSpritebrake.TouchUp un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ImageSpritebrake$TouchUp, ImageSpritebrake$TouchUp);
        } else {
            addToFormEnvironment(SYM_ImageSpritebrake$TouchUp, ImageSpritebrake$TouchUp);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSpritebrake", "TouchUp");
        } else {
            addToEvents(SYM_ImageSpritebrake, SYM_TouchUp);
        }

        ImageSpriteaccelleratore = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Canvas1, imageSpriteaccelleratoreReplType, SYM_ImageSpriteaccelleratore, imageSpriteaccelleratoreReplThunk), consumer1);
        } else {
            addToComponents(SYM_Canvas1, imageSpriteaccelleratoreInitType, SYM_ImageSpriteaccelleratore, imageSpriteaccelleratoreInitThunk);
        }

        // Rendiamo ImageSpriteaccelleratore.TouchDown un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Accelerator handlers follow the same bind-then-register order as the brake handlers
            // above.
            runtime.addToCurrentFormEnvironment(SYM_ImageSpriteaccelleratore$TouchDown, ImageSpriteaccelleratore$TouchDown);
        } else {
            addToFormEnvironment(SYM_ImageSpriteaccelleratore$TouchDown, ImageSpriteaccelleratore$TouchDown);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSpriteaccelleratore", "TouchDown");
        } else {
            addToEvents(SYM_ImageSpriteaccelleratore, SYM_TouchDown);
        }

        // Rendiamo ImageSpriteaccelleratore.TouchUp un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ImageSpriteaccelleratore$TouchUp, ImageSpriteaccelleratore$TouchUp);
        } else {
            addToFormEnvironment(SYM_ImageSpriteaccelleratore$TouchUp, ImageSpriteaccelleratore$TouchUp);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSpriteaccelleratore", "TouchUp");
        } else {
            addToEvents(SYM_ImageSpriteaccelleratore, SYM_TouchUp);
        }

        ImageSprittromba = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The horn sprite is also a child of Canvas1 and is queued after it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Canvas1, imageSprittrombaReplType, SYM_ImageSprittromba, imageSprittrombaReplThunk), consumer1);
        } else {
            addToComponents(SYM_Canvas1, imageSprittrombaInitType, SYM_ImageSprittromba, imageSprittrombaInitThunk);
        }

        // Rendiamo ImageSprittromba.TouchUp un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ImageSprittromba$TouchUp, ImageSprittromba$TouchUp);
        } else {
            addToFormEnvironment(SYM_ImageSprittromba$TouchUp, ImageSprittromba$TouchUp);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSprittromba", "TouchUp");
        } else {
            addToEvents(SYM_ImageSprittromba, SYM_TouchUp);
        }

        // Rendiamo ImageSprittromba.TouchDown un gestore d'evento del form 'thisForm' e lo registriamo
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ImageSprittromba$TouchDown, ImageSprittromba$TouchDown);
        } else {
            addToFormEnvironment(SYM_ImageSprittromba$TouchDown, ImageSprittromba$TouchDown);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ImageSprittromba", "TouchDown");
        } else {
            addToEvents(SYM_ImageSprittromba, SYM_TouchDown);
        }

        // Impostiamo oggetto computazionale/evento 'OrientationSensor1'
        OrientationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in place of an Init thunk means no properties are set; $define skips FALSE
            // thunks when configuring components.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, orientationSensor1ReplType, SYM_OrientationSensor1, Boolean.FALSE), consumer1);
        } else {
            addToComponents(SYM_Screen1, orientationSensor1InitType, SYM_OrientationSensor1, Boolean.FALSE);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binding OrientationChanged here is what lets the wheel follow the sensor's angle.
            runtime.addToCurrentFormEnvironment(SYM_OrientationSensor1$OrientationChanged, OrientationSensor1$OrientationChanged);
        } else {
            addToFormEnvironment(SYM_OrientationSensor1$OrientationChanged, OrientationSensor1$OrientationChanged);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "OrientationSensor1", "OrientationChanged");
        } else {
            addToEvents(SYM_OrientationSensor1, SYM_OrientationChanged);
        }

        // Impostiamo oggetto computazionale/evento 'Clock1'
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 also gets no property thunk, so it runs with its default settings.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, clock1ReplType, SYM_Clock1, Boolean.FALSE), consumer1);
        } else {
            addToComponents(SYM_Screen1, clock1InitType, SYM_Clock1, Boolean.FALSE);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Timer handler drives the layout, the web viewer height cap and the external
            // address check on each tick.
            runtime.addToCurrentFormEnvironment(SYM_Clock1$Timer, Clock1$Timer);
        } else {
            addToFormEnvironment(SYM_Clock1$Timer, Clock1$Timer);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(SYM_Clock1, SYM_Timer);
        }

        Soundbrake = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Sound components sit on the screen, not the canvas, and each gets a thunk that only
            // sets its Source file.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, soundbrakeReplType, SYM_Soundbrake, soundbrakeReplThunk), consumer1);
        } else {
            addToComponents(SYM_Screen1, soundbrakeInitType, SYM_Soundbrake, soundbrakeInitThunk);
        }

        Soundstart = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, soundstartReplType, SYM_Soundstart, soundstartReplThunk), consumer1);
        } else {
            addToComponents(SYM_Screen1, soundstartInitType, SYM_Soundstart, soundstartInitThunk);
        }

        Soundtromba = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, soundtrombaReplType, SYM_Soundtromba, soundtrombaReplThunk), consumer1);
        } else {
            addToComponents(SYM_Screen1, soundtrombaInitType, SYM_Soundtromba, soundtrombaInitThunk);
        }

        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The activity starter's thunk sets its Action; the clock handler sets DataUri and
            // starts it when needed.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_Screen1, activityStarter1ReplType, SYM_ActivityStarter1, activityStarter1ReplThunk), consumer1);
        } else {
            addToComponents(SYM_Screen1, activityStarter1InitType, SYM_ActivityStarter1, activityStarter1InitThunk);
        }

        // Called last so the runtime sees a complete set of components, handlers and queued work.
        runtime.initRuntime();
    }

    /**
     * Sets the six screen properties in the same order and with the same values as the REPL branch
     * of run, returning only the last setter's result; it is reached through the Promise that
     * $define forces, so both copies must change together.
     */
    static Object screen1Properties() throws Throwable // Definizione delle proprietà del form Screen1
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_AlignHorizontal, Screen1.INT_i3, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_BackgroundColor, Screen1.INT_i16777215, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_Icon, "icona.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_ScreenOrientation, "landscape", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_Scrollable, Boolean.FALSE, Screen1.SYM_boolean);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Screen1, Screen1.SYM_Title, "Screen1", Screen1.SYM_text);
        return ret;
    }

    /**
     * Points the web viewer at the bundled page and sets its width; the Init version is identical
     * and both must match the address the clock handler compares against.
     */
    static Object webViewer1ReplProperties() throws Throwable { //Definizione dei parametri da settare del componente WebViewer1 in modalità sviluppo
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_WebViewer1, Screen1.SYM_HomeUrl, "file:///android_asset/mob.html", Screen1.SYM_text);
        // The same address is compared and reloaded in Clock1$Timer, so changing it here without
        // changing it there would make every tick treat the page as external.
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_WebViewer1, Screen1.SYM_Width, Screen1.INT_in2, Screen1.SYM_number);
        return ret;
    }

    static Object webViewer1InitProperties() throws Throwable { //Definizione dei parametri da settare del componente WebViewer1 in modalità standalone
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_WebViewer1, Screen1.SYM_HomeUrl, "file:///android_asset/mob.html", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_WebViewer1, Screen1.SYM_Width, Screen1.INT_in2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Sets background colour, background image, height and width of the canvas; the Init variant
     * below holds the same values.
     */
    static Object canvas1ReplProperties() throws Throwable { //Definizione dei parametri da settare del componente Canvas1 in modalità sviluppo
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_BackgroundColor, Screen1.INT_i16777215, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_BackgroundImage, "sfondo2.jpg", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_Height, Screen1.INT_in2, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_Width, Screen1.INT_in2, Screen1.SYM_number);
        return ret;
    }

    static Object canvas1InitProperties() throws Throwable { //Definizione dei parametri da settare del componente Canvas1 in modalità standalone
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_BackgroundColor, Screen1.INT_i16777215, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_BackgroundImage, "sfondo2.jpg", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_Height, Screen1.INT_in2, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Canvas1, Screen1.SYM_Width, Screen1.INT_in2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Positions the wheel sprite at the origin with its picture; Clock1$Timer later recentres it
     * and resizes it on each tick.
     */
    static Object imageSpritevolanteReplProperties() throws Throwable { //Definizione dei parametri da settare del componente ImageSpritevolante in modalità sviluppo 
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Interval, Screen1.INT_i100000, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Picture, "volante.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_X, Screen1.INT_i0, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Y, Screen1.INT_i0, Screen1.SYM_number);
        return ret;
    }

    /**
     * Same settings as the REPL variant for the wheel sprite, applied by $define after creation.
     */
    static Object imageSpritevolanteInitProperties() throws Throwable
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Interval, Screen1.INT_i100000, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Picture, "volante.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_X, Screen1.INT_i0, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Y, Screen1.INT_i0, Screen1.SYM_number);
        return ret;
    }

    /**
     * Sets the brake sprite's height, resting picture, position and Z order; the clock handler
     * overrides Y on each tick.
     */
    static Object imageSpritebrakeReplProperties() throws Throwable // proprietà di sviluppo del pedale del freno
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Height, Screen1.INT_i100, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_X, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Y, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Z, Screen1.INT_i2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Same values as the REPL variant; Z of 2 is also given to the accelerator sprite.
     */
    static Object imageSpritebrakeInitProperties() throws Throwable //proprietà standalone del pedale del freno
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Height, Screen1.INT_i100, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_X, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Y, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Z, Screen1.INT_i2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Plays the brake sound and switches the sprite to its pressed picture; TouchUp switches it
     * back. The touch coordinates are sanitized and then unused, and the picture setter's result
     * is returned.
     */
    public Object ImageSpritebrake$TouchDown(Object x, Object y) throws Throwable {
        // Results of sanitization are discarded, so x and y have no effect on what the handler
        // does.
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        // Marks this form as current before any component is looked up by symbol.
        runtime.setThisForm();
        // The sound plays before the picture changes; the Play result is overwritten by the setter
        // result.
        Object ret = runtime.callComponentMethod(Screen1.SYM_Soundbrake, Screen1.SYM_Play, LList.Empty, LList.Empty);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Picture, "pedale_b.png", Screen1.SYM_text);
        return ret;
    }

    /**
     * Restores the resting brake picture so a release undoes what TouchDown changed.
     */
    public Object ImageSpritebrake$TouchUp(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        return ret;
    }
    
    /**
     * Accelerator properties match the brake's except that no height is set here.
     */
    static Object imageSpriteaccelleratoreReplProperties() throws Throwable
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_X, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Y, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Z, Screen1.INT_i2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Same values as the REPL variant; X and Y are overwritten by Clock1$Timer on its first tick.
     */
    static Object imageSpriteaccelleratoreInitProperties() throws Throwable
    {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_X, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Y, Screen1.INT_i30, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Z, Screen1.INT_i2, Screen1.SYM_number);
        return ret;
    }

    /**
     * Plays the start sound and shows the pressed pedal picture; ImageSpriteaccelleratore$TouchUp
     * restores the resting one.
     */
    public Object ImageSpriteaccelleratore$TouchDown(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        Object ret = runtime.callComponentMethod(Screen1.SYM_Soundstart, Screen1.SYM_Play, LList.Empty, LList.Empty);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Picture, "pedale_b.png", Screen1.SYM_text);
        return ret;
    }

    /**
     * Puts back the resting pedal picture after a release.
     */
    public Object ImageSpriteaccelleratore$TouchUp(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Picture, "pedale_a.png", Screen1.SYM_text);
        return ret;
    }

    /**
     * Places the horn sprite at the origin with its normal picture.
     */
    static Object imageSprittrombaReplProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Picture, "pulsante.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_X, Screen1.INT_i0, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Y, Screen1.INT_i0, Screen1.SYM_number);
        return ret;
    }

    /**
     * Same values as the REPL variant, applied by $define.
     */
    static Object imageSprittrombaInitProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Picture, "pulsante.png", Screen1.SYM_text);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_X, Screen1.INT_i0, Screen1.SYM_number);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Y, Screen1.INT_i0, Screen1.SYM_number);
        return ret;
    }

    /**
     * Restores the normal horn picture; its pressed counterpart is set by TouchDown.
     */
    public Object ImageSprittromba$TouchUp(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Picture, "pulsante.png", Screen1.SYM_text);
        return ret;
    }

    /**
     * Plays the horn sound and swaps to the pressed horn picture; the order of binding these two
     * handlers in run does not matter because each is looked up by its own symbol.
     */
    public Object ImageSprittromba$TouchDown(Object x, Object y) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.setThisForm();
        Object ret = runtime.callComponentMethod(Screen1.SYM_Soundtromba, Screen1.SYM_Play, LList.Empty, LList.Empty);
        ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSprittromba, Screen1.SYM_Picture, "pulsante2.png", Screen1.SYM_text);
        return ret;
    }

    /**
     * Copies the sensor's Angle property onto the wheel's Heading and returns the heading read
     * back; azimuth, pitch and roll are only sanitized, so the rotation comes from Angle rather
     * than the event arguments.
     */
    public Object OrientationSensor1$OrientationChanged(Object azimuth, Object pitch, Object roll) throws Throwable {
        runtime.sanitizeComponentData(azimuth);
        runtime.sanitizeComponentData(pitch);
        runtime.sanitizeComponentData(roll);
        // The component lookups below depend on the current form being set.
        runtime.setThisForm();
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Heading, runtime.getProperty$1(Screen1.SYM_OrientationSensor1, Screen1.SYM_Angle), Screen1.SYM_number);
        // Reading Heading back makes the handler's result the value the sprite actually holds
        // after coercion.
        ret = runtime.getProperty$1(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Heading);
        return ret;
    }

    /**
     * Runs on each clock tick: centres and resizes the wheel, pins the accelerator near the right
     * edge, aligns the brake under it, caps the web viewer height, and hands any non-bundled
     * address to the activity starter before reloading the bundled page.
     */
    public Object Clock1$Timer() throws Throwable
    {
        // Holds the value of the last branch taken in the address check; the layout steps above it
        // return nothing used.
        Object result;
        runtime.setThisForm();
        // X is computed as canvas width / 2 minus wheel width / 2, e.g. 800/2 - 400/2 = 200.
        // Because Width is reset on the next lines, each tick centres using the width left by the
        // previous tick.
        runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_X, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.SYM_Canvas1, Screen1.SYM_Width), Screen1.INT_i2), Screen1.TYPES_canvasHalfWidth, "/"), runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.getProperty$1(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Width), Screen1.INT_i2), Screen1.TYPES_volanteHalfWidth, "/")), Screen1.TYPES_volanteX, "\u2212"), Screen1.SYM_number);
        // Height and width are both taken from the canvas height, so the wheel stays square and as
        // tall as the canvas.
        runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Height, runtime.getProperty$1(Screen1.SYM_Canvas1, Screen1.SYM_Height), Screen1.SYM_number);
        runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritevolante, Screen1.SYM_Width, runtime.getProperty$1(Screen1.SYM_Canvas1, Screen1.SYM_Height), Screen1.SYM_number);
        // Accelerator X = canvas width - (sprite width + 30), e.g. 800 - (100 + 30) = 670, leaving
        // a 30-unit margin on the right.
        runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_X, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.SYM_Canvas1, Screen1.SYM_Width), runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Width), Screen1.INT_i30), Screen1.TYPES_accelleratoreWidthPlus, "+")), Screen1.TYPES_accelleratoreX, "\u2212"), Screen1.SYM_number);
        // Brake Y = (accelerator height + 30) - brake height, e.g. (100 + 30) - 100 = 30, so equal
        // heights put the brake at the same Y as the accelerator's initial Y.
        runtime.setAndCoerceProperty$Ex(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Y, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(Screen1.SYM_ImageSpriteaccelleratore, Screen1.SYM_Height), Screen1.INT_i30), Screen1.TYPES_accelleratoreHeightPlus, "+"), runtime.getProperty$1(Screen1.SYM_ImageSpritebrake, Screen1.SYM_Height)), Screen1.TYPES_brakeY, "\u2212"), Screen1.SYM_number);
        // A height at or below 55 is left alone, e.g. 40 stays 40; anything taller, e.g. 300, is
        // set to 55.
        if (runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.getProperty$1(Screen1.SYM_WebViewer1, Screen1.SYM_Height), Screen1.INT_i55), Screen1.TYPES_webViewerHeightCheck, "<=") != Boolean.FALSE)
            {
                // This branch only looks up the null value; the web viewer keeps its current
                // height.
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.SYM_theNullValue, runtime.$Stthe$Mnnull$Mnvalue$St);
            }
            else
            {
                runtime.setAndCoerceProperty$Ex(Screen1.SYM_WebViewer1, Screen1.SYM_Height, Screen1.INT_i55, Screen1.SYM_number);
            }
        // Se il WebViewer ha lasciato la pagina locale, apre l'indirizzo all'esterno e ci ritorna
        if (
                runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.SYM_WebViewer1, Screen1.SYM_CurrentUrl), "file:///android_asset/mob.html"), Screen1.TYPES_currentUrlCheck, "=") != Boolean.FALSE)
            {
                // When still on the bundled page the tick returns the null value and starts
                // nothing.
                result = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.SYM_theNullValue, runtime.$Stthe$Mnnull$Mnvalue$St);
            }
        else
            {
                // DataUri must be set before StartActivity so the launched activity receives the
                // address the web viewer moved to.
                runtime.setAndCoerceProperty$Ex(Screen1.SYM_ActivityStarter1, Screen1.SYM_DataUri, runtime.getProperty$1(Screen1.SYM_WebViewer1, Screen1.SYM_CurrentUrl), Screen1.SYM_text);
                runtime.callComponentMethod(Screen1.SYM_ActivityStarter1, Screen1.SYM_StartActivity, LList.Empty, LList.Empty);
                // Reloading the bundled page afterwards makes the next tick see a match again, so
                // one navigation launches one activity.
                result = runtime.callComponentMethod(Screen1.SYM_WebViewer1, Screen1.SYM_GoToUrl, LList.list1("file:///android_asset/mob.html"), Screen1.TYPES_goToUrl);
            }
        return result;
    }

    /**
     * Sets the brake sound's Source file; the Init variant holds the same value.
     */
    static Object soundbrakeReplProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundbrake, Screen1.SYM_Source, "frenare.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Same Source as the REPL variant, applied after creation by $define.
     */
    static Object soundbrakeInitProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundbrake, Screen1.SYM_Source, "frenare.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Sets the start sound's Source, played by the accelerator TouchDown handler.
     */
    static Object soundstartReplProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundstart, Screen1.SYM_Source, "start.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Same Source as the REPL variant for the start sound.
     */
    static Object soundstartInitProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundstart, Screen1.SYM_Source, "start.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Sets the horn sound's Source, played by the horn TouchDown handler.
     */
    static Object soundtrombaReplProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundtromba, Screen1.SYM_Source, "clacson.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Same Source as the REPL variant for the horn sound.
     */
    static Object soundtrombaInitProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_Soundtromba, Screen1.SYM_Source, "clacson.mp3", Screen1.SYM_text);
        return ret;
    }

    /**
     * Sets the activity starter's Action; the clock handler supplies the DataUri.
     */
    static Object activityStarter1ReplProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ActivityStarter1, Screen1.SYM_Action, "android.intent.action.VIEW", Screen1.SYM_text);
        return ret;
    }

    /**
     * Same Action as the REPL variant, applied by $define.
     */
    static Object activityStarter1InitProperties() throws Throwable {
        Object ret = runtime.setAndCoerceProperty$Ex(Screen1.SYM_ActivityStarter1, Screen1.SYM_Action, "android.intent.action.VIEW", Screen1.SYM_text);
        return ret;
    }

    /**
     * Receives the log messages built by the environment and dispatch methods; its body is empty,
     * so the messages go nowhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds symbol to value in formEnvironment, replacing any earlier binding; the log message is
     * formatted before the put, so formEnvironment must already exist.
     */
    public void addToFormEnvironment(final Symbol symbol, Object value) {
        this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value }));
        this.formEnvironment.put(symbol, value);
    }

    /**
     * Returns the bound value, or the supplied default when the environment is still null or the
     * symbol is unbound, e.g. looking up a component before $define creates it yields the default.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object value) {
        // Restituisce il valore legato al simbolo, oppure il valore predefinito
        final boolean isBound = this.formEnvironment != null && this.formEnvironment.isBound(symbol);
        return isBound ? this.formEnvironment.get(symbol) : value;
    }

    /**
     * Unlike the lookup above, this dereferences formEnvironment directly, so it needs run to have
     * created the environment first.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment but binds into the global-variable environment; $define calls
     * it with each evaluated initial value.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, Object value) {
        this.androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value }));
        this.globalVarEnvironment.put(symbol, value);
    }

    /**
     * Queues a (component . event) pair; $define walks the queue and registers each pair with
     * EventDispatcher.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Queues a four-element descriptor: container, type, name, init thunk, in that order. $define
     * reads them by position with car, cadr, caddr and cadddr, so the order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Queues a (symbol thunk) list; $define evaluates the thunk and binds the result in
     * globalVarEnvironment.
     */
    public void addToGlobalVars(Object symbol, Object value) {
        this.globalVarsToCreate = lists.cons(LList.list2(symbol, value), this.globalVarsToCreate);
    }

    /**
     * Queues an object that $define forces after global variables are bound, in the order queued.
     */
    public void addToFormDoAfterCreation(Object o) {
        this.formDoAfterCreation = lists.cons(o, formDoAfterCreation);
    }

    /**
     * Reports an error to the runtime, then in REPL mode may show a toast and print a
     * marker-wrapped message, or otherwise shows an end-application alert. Any failure inside is
     * rethrown unchanged.
     */
    public void processException(Object ex) {
        try {
            // The cast assumes ex is a Throwable; every caller in this class passes one.
            ReplApplication.reportError((Throwable) ex);
            // In modalità sviluppo mostra un Toast e scrive l'errore sull'output, altrimenti apre un avviso
            if (this.lookupInFormEnvironment(Screen1.SYM_repl) != Boolean.FALSE) {
                // Both the toast and the console output are skipped when the form reports toasts
                // are not allowed.
                if (this.toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) reflectively and then show on the
                    // result, so the message appears on the device.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { Screen1.Toast, Screen1.SYM_makeText, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.SYM_getMessage)), 5 }), Screen1.SYM_show));
                    // Nine parts: open bracket, "Problem", block-id indicator, "0", return-tag
                    // ender, failure, result indicator, message, close bracket.
                    final Object[] array = new Object[9];
                    Object part;
                    try {
                        // Each marker is read from its thread location; if unbound, the exception
                        // is given a source position and rethrown, ending the report.
                        part = openBracketLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 385, 33);
                        throw unbound;
                    }
                    // The marker's get method is invoked reflectively to obtain its text.
                    array[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    array[1] = "Problem";
                    try {
                        part = blockIdIndicatorLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 387, 33);
                        throw unbound;
                    }
                    array[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    // The literal "0" fills the slot after the block-id indicator.
                    array[3] = "0";
                    try {
                        part = returnTagEnderLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 389, 33);
                        throw unbound;
                    }
                    array[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    try {
                        part = failureLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 390, 33);
                        throw unbound;
                    }
                    array[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    try {
                        part = resultIndicatorLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 391, 33);
                        throw unbound;
                    }
                    array[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    array[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.SYM_getMessage));
                    try {
                        part = closeBracketLocation.get();
                    }
                    catch (UnboundLocationException unbound) {
                        unbound.setLine("C:/Users/builder/AppData/Local/Temp/runtime6666205084603455268.scm", 393, 33);
                        throw unbound;
                    }
                    array[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(part, Screen1.SYM_get));
                    // The nine parts are joined into one string and written to the current output
                    // port.
                    ports.display(strings.stringAppend(array));
                    // Forcing output makes the report visible immediately rather than when the
                    // port next flushes.
                    ports.forceOutput();
                }
            }
            else {
                // The message is fetched reflectively and may be null, which is passed on as a
                // null text.
                final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.SYM_getMessage));
                // The title is the error type for YailRuntimeError and "Runtime Error" otherwise;
                // the button reads "End Application".
                RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
            }
        }
        catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape this void method without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes a runtime event to its handler only when the component name is bound to this very
     * component object. A bound name holding a different object returns false; an unbound name
     * unregisters the event and returns false; a handler that throws is logged, reported and also
     * returns false.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] array) {
        // The string name is converted to a symbol because formEnvironment is keyed by symbols.
        final Symbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled;
        // A name with no binding means the component is not part of this form, so the event is
        // unregistered and will not be dispatched here again.
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison, so an event from a different object that happens to share the
            // name is ignored.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                // The handler was stored under a symbol such as ImageSpritebrake$TouchDown, so the
                // name built by lookupHandler must produce that same form.
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The event arguments become a Scheme list and are spread over the handler's
                    // parameters, so their count must match the handler's arity.
                    Scheme.apply.apply2(handler, LList.makeList(array, 0));
                    handled = true;
                }
                catch (Throwable exception) {
                    // The exception is logged, printed and reported before handled is set false,
                    // so processException sees every handler failure.
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                    handled = false;
                }
            }
            else {
                handled = false;
            }
        }
        else {
            // Unregistering stops the dispatcher from delivering this component and event to the
            // form again.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        // True only when a handler ran to completion without throwing.
        return handled;
    }

    /**
     * Turns the two names into strings, asks EventDispatcher for the full event name and looks
     * that symbol up in formEnvironment. With no binding the lookup returns the FALSE default.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        String componentString;
        // Null names stay null rather than becoming the text "null" before the full name is built.
        if (componentName == null) {
            componentString = null;
        } else {
            componentString = componentName.toString();
        }
        String eventString;
        if (eventName == null) {
            eventString = null;
        } else {
            eventString = eventName.toString();
        }
        // Uses the single-argument lookup, so an unbound name yields FALSE.
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentString, eventString)));
    }

    /**
     * Drives creation: runs module setup, binds the form, registers queued events, binds global
     * variables, forces deferred work, then creates all components before configuring any and
     * configures all before initializing any. A YailRuntimeError during the later steps is
     * reported through processException; other failures escape unchanged.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run evaluates any runtime code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Setup failures are reported but creation continues with whatever the queues
                // already hold.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Published only after run, which reset this field to null.
            Screen1 = this;
            // Components whose container is Screen1 look this symbol up when they are created, so
            // the binding must exist before the component loop.
            addToFormEnvironment(SYM_Screen1, this);
            // Registra gli eventi raccolti durante l'inizializzazione
            for (Object rest = eventsToRegister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                // Each entry is a (component . event) pair, so car gives the component and cdr the
                // event.
                Object eventInfo = ((Pair) rest).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                // Null names are passed as null rather than converted to text.
                EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
            }
            try {
                // Queued last, so after the reverse below the null value is bound after any
                // earlier global variables.
                addToGlobalVars(SYM_theNullValue, nullValueThunk);
                // Reversing restores the order in which variables were queued.
                LList varValPairs = lists.reverse(globalVarsToCreate);
                for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    // The thunk is called now and its result bound, so later global variables and
                    // deferred work can read earlier ones.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Forces each deferred item in queue order; in non-REPL mode this applies the
                // screen properties before any component exists.
                for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Crea i componenti, poi esegue i loro thunk di inizializzazione e infine li inizializza
                LList componentDescriptors = lists.reverse(componentsToCreate);
                // First pass: each component is constructed inside its container, stored in the
                // matching field and bound by name. Containers must appear before their children,
                // e.g. Canvas1 before the sprites, or the lookup returns FALSE.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is found by symbol in formEnvironment, either the form itself
                    // or a component created earlier in this loop.
                    Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                    // The type name is passed with the container, so each component is constructed
                    // with its parent.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Field assignment by name fails if a component symbol has no field of the
                    // same name on this class.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Second pass: each component's property thunk runs only after all components
                // exist, so a thunk may refer to any of them.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks components queued without properties, such as OrientationSensor1
                    // and Clock1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Third pass: each component is initialized after all properties are set, reading
                // the object back from its field.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                // Only YailRuntimeError is reported here; other Throwables reach the outer catch
                // and are rethrown.
                processException(exception);
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked failures escape this method without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Concatena i nomi dei simboli in un nuovo simbolo
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // Concatenates the names of the given symbols into a single new symbol with no separator,
        // e.g. Clock1 and Timer give Clock1Timer. Each argument must be a Symbol or the cast
        // fails.
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        // The loop prepends each name, building the list in reverse.
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        // reverseInPlace restores argument order before the names are appended.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        // The joined text is turned into a symbol, so equal text always yields the same symbol.
        return misc.string$To$Symbol((CharSequence) appended);
    }

    static Object returnNull() {
        return null;
    }

    /**
     * Defaults to FALSE, which callers treat as "not bound".
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Throws its argument unchanged, whatever its checked type, by casting to an inferred type
     * parameter. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(t) so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

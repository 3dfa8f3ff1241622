/*
 * Routes each call of one of Screen1's ModuleMethods to the body named by the method's selector
 * number. Instance bodies run on the Screen1 held in $main, so $main must be set before any of
 * them is applied, or the call fails with a NullPointerException. The static property thunks need
 * no form. Arguments arrive as one Object array and are cast to the types each body takes, so a
 * wrong type fails with a ClassCastException. Bodies that return nothing give null to the caller.
 */
package valvadex.ai_serenitystudiosdeveloper.SuperCar;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The frame of Screen1's ModuleMethods: each method's selector picks the body it runs, an instance
 * method of the form in $main or one of Screen1's static property thunks.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The form that every instance selector runs on; the static selectors never read it.
     */
    public Screen1 $main;

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // The selector alone picks the body, so the case numbers must match the selectors given to
        // the ModuleMethods; the order of the cases carries no meaning.
        switch (method.selector) {
            case 1: $main.androidLogForm(args[0]); return null;
            case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return null;
            // One argument means a plain lookup; any other count passes args[1] as well, so an
            // empty array fails at args[0].
            case 3: return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
            case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]);
            case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return null;
            case 7: $main.addToEvents(args[0], args[1]); return null;
            case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return null;
            case 9: $main.addToGlobalVars(args[0], args[1]); return null;
            case 10: $main.addToFormDoAfterCreation(args[0]); return null;
            case 11: $main.processException(args[0]); return null;
            case 12: return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
            case 13: return $main.lookupHandler(args[0], args[1]);
            case 14: return Screen1.returnNull();
            // For ImageSprittromba the selectors run TouchUp then TouchDown, the reverse of the
            // two pedals, so go by the number when changing one.
            case 15: $main.$define(); return null;
            case 16: return Screen1.screen1Properties();
            case 17: return Screen1.webViewer1ReplProperties();
            case 18: return Screen1.webViewer1InitProperties();
            case 19: return Screen1.canvas1ReplProperties();
            case 20: return Screen1.canvas1InitProperties();
            case 21: return Screen1.imageSpritevolanteReplProperties();
            case 22: return Screen1.imageSpritevolanteInitProperties();
            case 23: return Screen1.imageSpritebrakeReplProperties();
            case 24: return Screen1.imageSpritebrakeInitProperties();
            case 25: return $main.ImageSpritebrake$TouchDown(args[0], args[1]);
            case 26: return $main.ImageSpritebrake$TouchUp(args[0], args[1]);
            case 27: return Screen1.imageSpriteaccelleratoreReplProperties();
            case 28: return Screen1.imageSpriteaccelleratoreInitProperties();
            case 29: return $main.ImageSpriteaccelleratore$TouchDown(args[0], args[1]);
            case 30: return $main.ImageSpriteaccelleratore$TouchUp(args[0], args[1]);
            case 31: return Screen1.imageSprittrombaReplProperties();
            case 32: return Screen1.imageSprittrombaInitProperties();
            case 33: return $main.ImageSprittromba$TouchUp(args[0], args[1]);
            case 34: return $main.ImageSprittromba$TouchDown(args[0], args[1]);
            case 35: return $main.OrientationSensor1$OrientationChanged(args[0], args[1], args[2]);
            case 36: return $main.Clock1$Timer();
            case 37: return Screen1.soundbrakeReplProperties();
            case 38: return Screen1.soundbrakeInitProperties();
            case 39: return Screen1.soundstartReplProperties();
            case 40: return Screen1.soundstartInitProperties();
            case 41: return Screen1.soundtrombaReplProperties();
            case 42: return Screen1.soundtrombaInitProperties();
            case 43: return Screen1.activityStarter1ReplProperties();
            case 44: return Screen1.activityStarter1InitProperties();
            // Any selector with no case, including any added later without a case here, fails
            // loudly instead of returning null.
            default: throw new IllegalArgumentException("no body for selector " + method.selector);
        }
    }
}

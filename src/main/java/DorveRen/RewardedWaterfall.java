/*
 * Picks which rewarded-video adapter to show from an ordered task list held by one shared
 * instance. init or either parseConfig overload builds that list. Each config entry becomes a
 * RewardedVideoAdapter or an AltRewardedVideoAdapter, carrying the entry's two numbers and wired
 * to internalListener. Empty or failing input falls back to one default adapter. hasRewardedVideo
 * and showRewardedVideo walk the list in order and hand the scene to RewardedAdManager when the
 * list is empty or nothing could be shown. Adapter events pass through internalListener to the
 * outer listener, and a close event resets loop counts when the last show set shouldLoad.
 */
package DorveRen;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedWaterfall  {

    /**
     * Built once per instance by the string-producing call and used as the tag for every Log.v
     * call here.
     */
    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{104, -88, -13, 82, 17, -14, 35, -14, 41, -23, 43, 90, 99, 112, 32,
            21, -80, 97, 102, 75, 73, -13, 33, -56, -82, 109, 7, 2, -19, 88, 44, -25, -112, -67, 91, -54, -89, 98, -98, -38},
            "777d7ecb56");
    //interface callback
    private dravaTo.CounterListener listener;

    /**
     * Once getInstance creates it, every caller shares the same task list, listener and shouldLoad
     * flag.
     */
    private static RewardedWaterfall instance;

    //place the task
    private List<dravaTo.FrequencyCap> tasks = null;
    /**
     * Set only by showRewardedVideo and read by loadIfPending when an adapter closes.
     */
    private boolean shouldLoad = false;

    private RewardedWaterfall() {
        // The list is created here and afterwards only cleared and refilled, so the null checks on
        // tasks in later methods always pass.
        tasks = new ArrayList<dravaTo.FrequencyCap>();
    }

    /**
     * Until init or a parseConfig call fills the list, it is empty, and hasRewardedVideo and
     * showRewardedVideo hand everything to RewardedAdManager.
     */
    public static RewardedWaterfall getInstance() {
        if (instance == null) {
            instance = new RewardedWaterfall();
        }
        return instance;
    }

    public void init()
    {
        // Replaces the whole list with one default RewardedVideoAdapter, the same default every
        // parse falls back to, wired to internalListener so its events reach the outer listener.
        tasks.clear();
        AllaRix.RewardedVideoAdapter task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-42, -105, -72, -24},
                "5a8d5eb3"));
        task.setListener(internalListener);
        tasks.add(task);
    }

    //set the interface callback
    public void setListener(dravaTo.CounterListener listener) {
        // The listener is read through getListener at each event rather than captured, so one set
        // after the list is built still receives events; null stops forwarding.
        this.listener = listener;
    }

    //get the interface callback
    public dravaTo.CounterListener getListener() {
        return this.listener;
    }

    private boolean isEnabled(){
        // Ties the per-task reset at the end of each parse to AppContext.isDebug(); when that is
        // false, tasks are added without reset being called.
        return AppContext.isDebug();
    }


    //parse the configuration
    public void parseConfig(JSONArray array) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-126, -58, -96, -31, 71, 96, -7, 99, 56, -20, 120
                , -83, 107, 26}, "2aa1e97550349"));
        try {
            // A null or zero-length array gives the single default adapter, exactly as init does.
            if (array == null || array.length()<=0)
            {
                tasks.clear();

                AllaRix.RewardedVideoAdapter task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-42, -105, -72, -24},
                        "5a8d5eb3"));
                task.setListener(internalListener);
                tasks.add(task);
            }else {
                // Entries are appended in array order, and that order is the priority the show and
                // availability walks follow.
                tasks.clear();


                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for an entry that is not an object; the first opt
                    // call then throws inside the inner try, so such an entry is still added with
                    // the default name and -1 for both numbers.
                    JSONObject object = array.optJSONObject(i);

                    String name = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-22, -109, 16}, "026e72209086d3");

                    // -1 marks a number that is missing or unreadable, and it is passed on to the
                    // adapter as is.
                    int loadpriority = -1;
                    int playpriority = -1;
                    // a bad entry keeps the default name and priorities and is still added
                    try {
                        // A missing key yields null, which the cast accepts, so name becomes null
                        // and reaches the last branch; a non-string value throws
                        // ClassCastException, leaving the default name and both -1 values.
                        name = (String) object.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{84, -33, 73, 91}, "8d3a9b1e917f"));
                        Object lpObj = object.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-5, 115, -110, -27}, "887f9cad"));
                        if (lpObj != null) {
                            String lpStr = lpObj.toString();
                            try {
                                // Parsing through Double accepts numeric JSON values and numeric
                                // strings alike, and the cast truncates toward zero: 2 becomes "2"
                                // then 2, "3.9" becomes 3, "-0.5" becomes 0, and "abc" hits the
                                // catch and stays -1.
                                loadpriority = (int) Double.parseDouble(lpStr);
                            } catch (Exception e1) {
                                loadpriority = -1;
                            }
                        }
                        // Read and parsed the same way as the load value; a failure here is caught
                        // locally and keeps the name and load value already set.
                        Object ppObj = object.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{99, -104, 22, 58, 89, 103, -10, -122}, "c31bf379267d"));
                        if (ppObj != null) {
                            String ppStr = ppObj.toString();
                            try {
                                playpriority = (int) Double.parseDouble(ppStr);
                            } catch (Exception e1) {
                                playpriority = -1;
                            }
                        }
                        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{69, -13}
                                , "25e83b2e5486") + name + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{72, 62}, "8981701650") + loadpriority + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{4, -48, -71, -60, -30, -97}, "7b9bf9dae2d8") + playpriority);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the second matched name builds an AltRewardedVideoAdapter; the first
                    // match and any other name, null included, build a RewardedVideoAdapter with
                    // the same settings.
                    if (TextUtils.equals(name, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                            new byte[]{99, 27, -49, 72, -94, 52, 98}, "7f2585e9dd7446e0"))) {
                        dravaTo.FrequencyCap task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), name);
                        // The load number becomes the total limit and the play number the loop
                        // count, so -1 reaches the adapter whenever a value was absent or
                        // unreadable.
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);

                    }else if (TextUtils.equals(name, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                            new byte[]{-111, 51, -101, -102, -3, 110, -10}, "1a5c3cbeb34e1b65"))) {
                        dravaTo.FrequencyCap task = new AllaRix.AltRewardedVideoAdapter(AppContext.getContext(), name);
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);
                    }else
                    {
                        dravaTo.FrequencyCap task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), name);
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);
                    }
                }

            }

        }catch (Exception e)
        {
            // Any exception that escapes the per-entry handling, such as one from an adapter
            // constructor, drops the partly built list and leaves only the default adapter.
            tasks.clear();

            AllaRix.RewardedVideoAdapter task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-42, -105, -72, -24},
                    "5a8d5eb3"));
            task.setListener(internalListener);
            tasks.add(task);
        }

        // Resets run after the list is final, whichever path built it, so a fallback default
        // adapter is reset too.
        if (isEnabled()) {
            if (tasks!=null && tasks.size()>0) {
                for (int i = 0; i < tasks.size(); i++) {
                    tasks.get(i).reset();
                }
            }
        }
    }

    /**
     * Follows the same rules as the JSON overload but reads each entry with Map.get; a null list
     * element throws on the first get and is still added with the defaults.
     */
    public void parseConfig(List<Map<String,Object>> array){

        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{42, -43, -94, 91, -94, -26, -22, 53, 80, -11, -81
                , 54, -49, 113}, "452340c90b8e6"));
        try {
            if (array == null || array.size()<=0)
            {
                tasks.clear();

                AllaRix.RewardedVideoAdapter task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-42, -105, -72, -24},
                        "5a8d5eb3"));
                task.setListener(internalListener);
                tasks.add(task);
            }else {
                tasks.clear();


                for (int i = 0; i < array.size(); i++) {
                    Map<String,Object> object = array.get(i);

                    String name = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{121, -93, 37}, "49e2d5541c54a0");

                    int loadpriority = -1;
                    int playpriority = -1;
                    // a bad entry keeps the default name and priorities and is still added
                    try {
                        name = (String) object.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-47, 72, 6, 106}, "8eb4e3638aa4"));
                        Object lpObj = object.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{70, -83, 52, -22}, "d4660d62"));
                        if (lpObj!=null) {
                            String lpStr = lpObj.toString();
                            try {
                                // Values arrive as their own objects here, so toString then
                                // parseDouble turns an Integer 5 into 5 and a Double 2.5 into 2,
                                // while a non-numeric value stays -1.
                                loadpriority = (int) Double.parseDouble(lpStr);
                            }catch (Exception e1) {loadpriority = -1;}
                        }
                        Object ppObj = object.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{98, 115, -101, -55, -82, 30, 22, 65}, "c43ac8b26ab1"));
                        if (ppObj!=null) {
                            String ppStr = ppObj.toString();
                            try {
                                playpriority = (int) Double.parseDouble(ppStr);
                            }catch (Exception e1) {playpriority = -1;}
                        }
                        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{63, -30}
                                , "5da6c6ad5ca1") + name  +  VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{99, -18, -28, -87}, "1c7db5d44135") + loadpriority + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{72, 104, -52, -104, -73, -116}, "88253ead3796") + playpriority);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    if (TextUtils.equals(name, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                            new byte[]{98, -55, -11, -8, 31, -67, -34}, "c382dccc88abc9ed"))) {
                        dravaTo.FrequencyCap task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), name);
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);

                    }else if (TextUtils.equals(name, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                            new byte[]{25, -107, -22, -27, -114, 103}, "b4444305b0f9dfb4"))) {
                        dravaTo.FrequencyCap task = new AllaRix.AltRewardedVideoAdapter(AppContext.getContext(), name);
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);
                    }else
                    {
                        dravaTo.FrequencyCap task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), name);
                        task.setTotalLimit(loadpriority);
                        task.setLoopCount(playpriority);
                        task.setListener(internalListener);
                        tasks.add(task);
                    }
                }

            }
        }catch (Exception e)
        {
            // Any escaping exception resets the list to the default adapter, as in the JSON
            // overload.
            tasks.clear();

            AllaRix.RewardedVideoAdapter task = new AllaRix.RewardedVideoAdapter(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{-42, -105, -72, -24},
                    "5a8d5eb3"));
            task.setListener(internalListener);
            tasks.add(task);
        }


        if (isEnabled()){
            if (tasks!=null && tasks.size()>0) {
                for (int i = 0; i < tasks.size(); i++) {
                    tasks.get(i).reset();
                }
            }
        }
    }

    public boolean hasRewardedVideo(String scene)
    {
        // Every task is checked without stopping, and the || result keeps result true once any
        // task reports available. For tasks A unavailable, B available and C unavailable, result
        // goes false, true, true.
        boolean result = false;
        if (tasks!=null && tasks.size()>0) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).isAvailable() || result) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }else {
            // An empty list defers to RewardedAdManager for the same scene.
            result = RewardedAdManager.getInstance().hasRewardedVideo(scene);
        }
        return result;
    }

    public void showRewardedVideo(String scene) {
        boolean findReady = false;
        boolean findFallBack = false;
        if (tasks!=null && tasks.size()>0) {
            // With two or more tasks, the first task in order whose canShow is true is shown;
            // findFallBack records whether loop counts get reset afterward.
            if (tasks.size()!=1) {
                for (int i = 0; i < tasks.size(); i++) {
                    if (tasks.get(i).canShow()) {
                        // A task close to its limit sets the flag only when it is last in the
                        // list.
                        if (tasks.get(i).nearlyLimited()){
                            if (i==tasks.size()-1){
                                findFallBack = true;
                            }
                        }
                        tasks.get(i).show(scene);
                        findReady = true;
                        break;
                    } else {
                        // A task that cannot show sets the flag if it is not limited, or if it is
                        // limited and last. With three tasks where the first is limited and the
                        // second can show, the second is shown and the flag stays false; if the
                        // first were not limited, the flag would already be set.
                        if (tasks.get(i).isLimited()) {
                            if (i==tasks.size()-1){
                                findFallBack = true;
                            }
                        }else
                        {
                            findFallBack = true;
                        }

                    }
                }
            }else
            {
                // A single task always sets the flag and is shown only if isAvailable, without
                // consulting canShow.
                findFallBack = true;

                if (tasks.get(0).isAvailable()){
                    findReady = true;
                    tasks.get(0).show(scene);
                }
            }
            // When nothing was shown, showFallback retries with the looser isAvailable test before
            // handing off to RewardedAdManager.
            if (!findReady) {
                showFallback(scene);
            }
            // shouldLoad reflects only this call; when the flag is set, every task's loop count is
            // reset immediately.
            shouldLoad = false;
            if (findFallBack){
                shouldLoad = true;
                for (int i = 0; i < tasks.size(); i++) {
                    tasks.get(i).resetLoopCount();
                }
            }
        }else {
            // With an empty list the whole request goes to RewardedAdManager.
            RewardedAdManager.getInstance().showRewardedVideo(scene);
        }


    }

    /**
     * Every adapter built here gets this listener, which forwards each event to the current outer
     * listener when one is set.
     */
    private dravaTo.CounterListener internalListener = new dravaTo.CounterListener() {
        @Override
        public void onShown(dravaTo.FrequencyCap adapter) {
            if (getListener()!=null){
                getListener().onShown(adapter);
            }
        }

        @Override
        public void onRewarded(dravaTo.FrequencyCap  adapter) {
            if (getListener()!=null){{
                getListener().onRewarded(adapter);
            }}
        }

        @Override
        public void onClicked(dravaTo.FrequencyCap  adapter) {
            if (getListener()!=null){
                getListener().onClicked(adapter);
            }
        }

        @Override
        public void onClosed(dravaTo.FrequencyCap adapter) {
            if (getListener()!=null){{
                getListener().onClosed(adapter);
            }}
            // After forwarding the close, loop counts are reset if the last show left shouldLoad
            // set.
            loadIfPending();
        }
    };

    /**
     * Shows the first task in list order whose isAvailable is true, which can pick a task canShow
     * rejected; if none is available, RewardedAdManager handles the scene.
     */
    private void showFallback(String scene)
    {
        boolean findReady = false;
        if (tasks!=null && tasks.size()>0) {
            for (int i = 0; i < tasks.size(); i++) {
                dravaTo.FrequencyCap adapter = tasks.get(i);
                if (adapter.isAvailable()){
                    findReady = true;
                    adapter.show(scene);
                    break;
                }
            }
        }
        if (!findReady) {
            RewardedAdManager.getInstance().showRewardedVideo(scene);
        }

    }

    private void loadIfPending()
    {
        // The flag is left set here, so every close repeats the loop-count reset until the next
        // showRewardedVideo recomputes it.
        if (shouldLoad)
        {
            if (tasks!=null && tasks.size()>0) {
                for (int i = 0; i < tasks.size(); i++) {
                    dravaTo.FrequencyCap adapter = tasks.get(i);
                    adapter.resetLoopCount();
                }
            }
        }
    }
}

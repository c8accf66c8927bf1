/*
 * Models an ad pool configuration read through the MelnoDor.Message base: Holder carries one
 * Config, and a Config holds pool settings plus a list of Placement entries. Config starts from
 * sentinel defaults so that merge can tell which fields an incoming Config has set and copy only
 * those. The enabled flag is handled apart, from an optional JSON object. Two placements are the
 * same placement when their ids match.
 */
package evroVia;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser extends MelnoDor.Message<AdConfigParser.Holder> {

    public class Holder {
        @WN6eJKo_lestar.WireName("")
        public Config config;
    }

    public class Placement {
        // 广告池名称
        @WN6eJKo_lestar.WireName("")
        public String type;

        // ID
        @WN6eJKo_lestar.WireName("")
        public String id;

        // PLACEMENT名称
        @WN6eJKo_lestar.WireName("")
        public String name;

        // 期望的广告数量
        @WN6eJKo_lestar.WireName("")
        public int count;

        // 有效时长（秒），0 表示不限
        @WN6eJKo_lestar.WireName("")
        public int durationSeconds;

        /**
         * A zero duration means no limit. Otherwise the seconds are scaled to milliseconds and
         * compared with the server clock, so the placement is valid only while that product is
         * later than the current server time.
         */
        public boolean isValid() {
            if (durationSeconds == 0) {
                return true;
            }

            // The 1000L literal widens the product to long first: 3,000,000 × 1000 is past the int
            // range but fits in a long.
            return durationSeconds * 1000L > bralaRa.TimeSync.getInstance().getServerTimeMillis();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Placement placement = (Placement) o;
            // Equality looks at id alone, so two placements with the same id but different counts
            // are equal. Two null ids also compare equal.
            return TextUtils.equals(placement.id, id);
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing id only, giving 0 for a null id.
            return id != null ? id.hashCode() : 0;
        }
    }

    /**
     * 广告池配置
     */
    public class Config {

        // 广告池名称
        @WN6eJKo_lestar.WireName("")
        public String type;

        // 广告池是否可用
        @WN6eJKo_lestar.WireName("")
        public boolean enabled;

        // 广告池权重
        @WN6eJKo_lestar.WireName("")
        public float weight;

        // 广告池优先级
        @WN6eJKo_lestar.WireName("")
        public int priority;

        // 广告池配置中广告位信息
        @WN6eJKo_lestar.WireName("")
        public List<Placement> placements;

        // CPM阈值
        @WN6eJKo_lestar.WireName("")
        public float threshold;

        /**
         * These sentinels mean "unset" to merge. A MIN_VALUE priority, a zero weight or a negative
         * threshold in an origin is never copied.
         */
        public Config() {
            priority = Integer.MIN_VALUE;
            weight = 0.0f;
            threshold = -1.0f;
        }

        /**
         * Copies in only the fields that origin has set; type is never merged and origin must be
         * non-null.
         */
        public void merge(Config origin, JSONObject jsonObject) {
            if (origin.placements != null) {
                placements = origin.placements;
            }

            if (origin.priority != Integer.MIN_VALUE) {
                priority = origin.priority;
            }

            if (origin.weight != 0.0f) {
                weight = origin.weight;
            }

            // 这里特殊处理enabled字段
            if (jsonObject != null) {
                try {
                    // With a JSON object, its boolean decides enabled. If the key is missing or
                    // not a boolean, the JSONException is printed and enabled keeps its old value.
                    boolean newEnabled = jsonObject.getBoolean(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (newEnabled != enabled) {
                        enabled = newEnabled;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Without JSON, enabled can only go from false to true, for example false here and
                // true in origin; a true value is never cleared.
                if (!enabled && origin.enabled != enabled) {
                    enabled = origin.enabled;
                }
            }

            // A threshold of 0 does override, because the test is >= 0.
            if (origin.threshold >= 0) {
                threshold = origin.threshold;
            }
        }
    }
}

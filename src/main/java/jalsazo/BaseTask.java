package jalsazo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 组合任务基类
 */
public abstract class BaseTask {
    protected final ServerPicker host;
    protected TaskItem[] items;
    protected boolean winnerChosen = false;
    TaskItem activeItem;
    abstract String getName();

    BaseTask(ServerPicker host) {
        this.host = host;
    }

    class TaskItem {
        String url;
        SwappableWebSocket request;
        public ServerPicker.Weight scheduler;
        public int rank;//跑第几名
        public int order;//计划第几个跑
        public int priority;
    }

    public void start() {
        List<TaskItem> list = new ArrayList<>();
        String[] urls = host.channelIds;
        for (String url : urls) {
            TaskItem item = new TaskItem();
            item.url = url;
            item.priority = host.getWeight(url);
            item.scheduler = host.addWeight(url);
            list.add(item);
        }
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return compareItems((TaskItem) o, (TaskItem) t1);
            }

            public int compareItems(final TaskItem o1, final TaskItem o2) {
                int ret = o1.priority - o2.priority;
                if (ret > 0) return -1;
                else if (ret < 0) return 1;
                return 0;
            }
        });
        items = new TaskItem[urls.length];
        list.toArray(items);
    }

    protected void checkAllDone() {
        int countOfDone = 0;
        for (int i = 0; i < items.length; i++) {
            TaskItem item = items[i];
            if (item != null && item.request != null) {
                if(item.request.getState() == SwappableWebSocket.State.CZKo76m_lestar || item
                        .request.getState() == SwappableWebSocket.State.gHKsPU6_lestar){
                    countOfDone++;
                }
            }
        }
        if(countOfDone == items.length) {
            host.onFailed(this);
        }
    }
}

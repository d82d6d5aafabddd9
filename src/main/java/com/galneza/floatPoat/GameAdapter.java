/*
 * Fills a list or grid of Game items: each row shows name, type, download count and icon, and gets
 * a DownloadClickListener for its button. While binding, it compares the row's APK file name with
 * the names in localApks, which only checkFile fills by scanning a directory for .apk files. When a
 * name matches and the package manager cannot parse that file under the 49app folder of external
 * storage, the file is deleted. getUninstallApkInfo does this parse check and also deletes the file
 * if the check throws.
 */
package com.galneza.floatPoat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galneza.config.AppConfig;
import com.galneza.sdk.BitmapManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private BitmapManager bManager;
    /**
     * Layout resource id inflated for each new row.
     */
    private int view;
    private List<Game> data;
    private Handler handler;
    /**
     * Holds maps whose "name" key is an APK file name without its extension; filled by checkFile
     * and read by getView.
     */
    private ArrayList<HashMap> localApks = new ArrayList<HashMap>();
    String filePath = Environment.getExternalStorageDirectory().getPath() + "/49app";
    private HashMap hm;

    public GameAdapter(Context con, int viewid, List<Game> data, Handler handler) {
        this.context = con;
        this.view = viewid;
        this.data = data;
        this.handler = handler;
        inflater = LayoutInflater.from(con);
        bManager = new BitmapManager(BitmapFactory.decodeResource(con.getResources(),
                AppConfig.resourceId(con, "icon", "drawable")));
        checkFile(new File(filePath));
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself rather than the Game; the Game for a row is available from its
     * image view's tag, set in getView.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridItem listitem = null;
        // View-holder pattern: the child lookups run only for a newly inflated row and are cached
        // in its tag for recycled ones.
        if (convertView == null) {
            convertView = inflater.inflate(view, null);
            listitem = new GridItem();
            listitem.image = (ImageView) convertView.findViewById(AppConfig.resourceId(
                    context, "icon_game_image", "id"));
            listitem.game_name = (TextView) convertView.findViewById(AppConfig.resourceId(
                    context, "icon_game_name", "id"));
            listitem.game_tag = (TextView) convertView.findViewById(AppConfig.resourceId(
                    context, "icon_game_sub", "id"));
            listitem.capacity = (TextView) convertView.findViewById(AppConfig.resourceId(
                    context, "icon_game_sub_ca", "id"));
            listitem.button = (Button) convertView.findViewById(AppConfig.resourceId(context,
                    "icon_game_button", "id"));
            convertView.setTag(listitem);
        } else {
            listitem = (GridItem) convertView.getTag();
        }
        Game jgame = data.get(position);
        listitem.game_name.setText(jgame.getGameName());
        listitem.game_tag.setText(jgame.getGameType());
        listitem.capacity.setText("| 下载数：" + jgame.getDownloadCount());
        bManager.loadBitmap(jgame.getIcon(), listitem.image);
        listitem.image.setTag(jgame);
        // A fresh listener is set on every bind, so a recycled row's button always targets the
        // current game's URL.
        listitem.button.setOnClickListener(new DownloadClickListener(context, jgame
                .getDownloadUrl(), listitem.button, "down"));
        // A download address without ".apk", such as a redirect link, keeps all after the slash.
        int apk = jgame.getDownloadUrl().indexOf(".apk");
        String filename = jgame.getDownloadUrl().substring(
                jgame.getDownloadUrl().lastIndexOf("/") + 1,
                apk < 0 ? jgame.getDownloadUrl().length() : apk);
        // For each scanned name equal to this row's file, the local APK is parsed and deleted if
        // it cannot be parsed; this runs on every bind, on the thread calling getView.
        for (int i = 0; i < localApks.size(); i++) {
            if (filename.equals(localApks.get(i).get("name"))) {
                //判断本地 apk 能否解析
                boolean installed = getUninstallApkInfo(this.context, filePath + "/" + localApks.get(i).get("name") + ".apk");
                if (!installed) {
                    //无法解析则删除本地文件
                    File file = new File(filePath + "/" + localApks.get(i).get("name") + ".apk");
                    if (file.isFile()) {
                        file.delete();
                    }
                }

            }
        }
        return convertView;
    }

    /**
     * Recurses into directories (a null listFiles result is skipped) and records each file whose
     * last extension is exactly ".apk"; "a.b.apk" adds the name "a.b", while "x.APK" does not
     * match.
     */
    private void checkFile(File file) {
        String img[] = {".apk"};

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    checkFile(f);
                }
            }
        } else if (file.isFile()) {
            int dot = file.getName().lastIndexOf(".");
            if ((dot > -1) && (dot < (file.getName().length()))) {
                String extriName = file.getName().substring(dot, file.getName().length());
                String filename = file.getName().substring(0, dot);
                if (extriName.equals(img[0])) {
                    hm = new HashMap<String, String>();
                    hm.put("name", filename);
                    localApks.add(hm);
                }
            }
        }
    }

    /**
     * Holds a row's child views so they are looked up once per inflated row.
     */
    static class GridItem {
        public ImageView image;
        public TextView game_name;
        public TextView game_tag;
        public TextView capacity;
        public Button button;

    }

    /**
     * 获取没有安装apk的信息
     *
     * @param context
     * @param archiveFilePath 未安装apk的路径
     * @return true:apk 可以解析  false:无法解析
     */
    public boolean getUninstallApkInfo(Context context, String archiveFilePath) {
        // getPackageArchiveInfo returns null for a file it cannot parse, which gives false; an
        // exception also gives false and deletes the file here, so the caller may find it already
        // gone.
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            Log.e("archiveFilePath", archiveFilePath);
            PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
                    PackageManager.GET_ACTIVITIES);

            if (info != null) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
            File file = new File(archiveFilePath);
            if (file.isFile()) {
                file.delete();
            }
        }
        return result;
    }
}

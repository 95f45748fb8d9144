package com.teldadex.paladogKAKAO;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLUtils;
import android.os.Vibrator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.microedition.khronos.opengles.GL10;

public class fcLibrary
{
    protected int nMainState;
    protected GL10 gl;

    protected Context context;
    Resources res;
    protected int nEffectSndOn;
    protected boolean bSilent;
    protected SoundPool[] soundPool;
    /**
     * Times are milliseconds from System.currentTimeMillis. -1 means not started. tTotalTime is
     * the length after which the sweep stops the stream.
     */
    class sndInfo
    {
        protected int nID = -1;
        protected int nStreamID = -1;
        protected boolean bPlaying;
        protected long tStartTime = -1;
        protected long tNowTime = -1;
        protected long tTotalTime;

        public sndInfo(long tTime)
        {
            this.tTotalTime = tTime;
            this.bPlaying = false;
        }
    }
    protected sndInfo[] EFFECTSND;
    protected AudioManager audioManager;
    protected int nSoundStandByTime;

    protected int nVibration = 0;
    protected Vibrator vibration;

    protected String strNetResult = null;

    protected fcIMG[] IMG = new fcIMG[5600];

    /**
     * Some streams return 0 from skip before they reach the end. Reading one byte tells a stall (a
     * byte comes back) apart from end of stream (-1). So skip returns fewer than n only at the
     * end.
     */
    protected static class FlushedInputStream extends FilterInputStream
    {
        public FlushedInputStream(InputStream inputStream)
        {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException
        {
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n)
            {
                long bytesSkipped = in.skip(n - totalBytesSkipped);
                if (bytesSkipped == 0L)
                {
                    int bytes = read();
                    if (bytes < 0)
                        break;
                    else
                        bytesSkipped = 1; // we read one byte
                }

                totalBytesSkipped += bytesSkipped;
            }
            return totalBytesSkipped;
        }
    }

    protected boolean bAppPause = false;
    protected boolean bDrawRenderer = false;

    /**
     * On the first call after a pause, when nMainState is 3, this sends request 11 with the first
     * app user's ID. Both flags are then cleared so it runs only once per pause.
     */
    protected void fcCheckHeart()
    {
        if (bAppPause)
        {
            if (nMainState == 3)
            {
                fcStartNetProcess();
                fcbNetProcess(11, renderer.APPUSER[0].strID);
                fcStopNetProcess();
            }
            bAppPause = false;
            bDrawRenderer = false;
        }
    }

    private fcOglRenderer renderer;
    protected void fcLoadEffectSnd(String strFile, int nIndex)
    {
        if (EFFECTSND[nIndex] != null)
            EFFECTSND[nIndex] = null;

        EFFECTSND[nIndex] = new sndInfo(renderer.ope.nEffectSndTime[nIndex]);
        // each sound pool holds 17 effects
        EFFECTSND[nIndex].nID = soundPool[nIndex / 17].load(context, res.getIdentifier(strFile, "raw", "com.teldadex.paladogKAKAO"), 1);
    }

    /**
     * This also sweeps finished sounds. Any stream older than its tTotalTime is stopped and reset
     * here, so elapsed wall-clock time, not a completion callback, is what frees a slot. It
     * returns true once 32 or more effects are still running.
     */
    protected boolean checkMaxAudioChannel()
    {
        int nPlayChannelNum = 0;
        for (int i = 0; i < EFFECTSND.length; i++)
        {
            // A stream ID above zero means a live stream: play returns 0 on failure and -1 is the
            // reset value.
            if (EFFECTSND[i] != null && EFFECTSND[i].nStreamID > 0 && EFFECTSND[i].bPlaying)
            {
                EFFECTSND[i].tNowTime = System.currentTimeMillis();

                if ((EFFECTSND[i].tNowTime - EFFECTSND[i].tStartTime) >= EFFECTSND[i].tTotalTime)
                {
                    soundPool[i / 17].stop(EFFECTSND[i].nStreamID);

                    EFFECTSND[i].nStreamID = -1;
                    EFFECTSND[i].tStartTime = -1;
                    EFFECTSND[i].bPlaying = false;
                }
                else
                {
                    nPlayChannelNum++;
                }
            }
        }
        if (nPlayChannelNum >= 32)
            return true;

        return false;
    }

    protected void fcPlayEffectSnd(int nIndex)
    {
        if (nEffectSndOn == 1 && !bSilent && renderer.bGameMenu == false)
        {
            if (checkMaxAudioChannel()) return;

            if (EFFECTSND[nIndex] != null)
            {
                // This is a retrigger guard. If this effect started within nSoundStandByTime ms
                // (for example 60 ms ago with a 100 ms standby), the call is dropped.
                if (EFFECTSND[nIndex].bPlaying)
                {
                    renderer.lib.tNowTime = System.currentTimeMillis();
                    if ((renderer.lib.tNowTime - EFFECTSND[nIndex].tStartTime) <= nSoundStandByTime)
                        return;
                }
            }
            else
            {
                // A sample loaded just now may not be ready yet. In that case play returns 0, the
                // slot stays not playing, and the next call tries again.
                fcLoadEffectSnd(renderer.ope.strResEffectSndName[nIndex], nIndex);
            }

            try
            {
                if (EFFECTSND[nIndex] != null)
                {
                    float nVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    EFFECTSND[nIndex].nStreamID = soundPool[nIndex / 17].play(EFFECTSND[nIndex].nID, nVolume, nVolume, 1, 0, 1.f);
                    if (EFFECTSND[nIndex].nStreamID <= 0)
                    {
                        EFFECTSND[nIndex].tStartTime = -1;
                        EFFECTSND[nIndex].bPlaying = false;
                    }
                    else
                    {
                        EFFECTSND[nIndex].tStartTime = System.currentTimeMillis();
                        EFFECTSND[nIndex].bPlaying = true;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * This is the same as fcPlayEffectSnd but without the bGameMenu check, so it still plays while
     * the game menu is shown.
     */
    protected void fcPlayEffectSndGameMenu(int nIndex)
    {
        if (nEffectSndOn == 1 && !bSilent)
        {
            if (checkMaxAudioChannel()) return;

            if (EFFECTSND[nIndex] != null)
            {
                if (EFFECTSND[nIndex].bPlaying)
                {
                    renderer.lib.tNowTime = System.currentTimeMillis();
                    if ((renderer.lib.tNowTime - EFFECTSND[nIndex].tStartTime) <= nSoundStandByTime)
                        return;
                }
            }
            else
            {
                fcLoadEffectSnd(renderer.ope.strResEffectSndName[nIndex], nIndex);
            }

            try
            {
                if (EFFECTSND[nIndex] != null)
                {
                    float nVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    EFFECTSND[nIndex].nStreamID = soundPool[nIndex / 17].play(EFFECTSND[nIndex].nID, nVolume, nVolume, 1, 0, 1.f);
                    if (EFFECTSND[nIndex].nStreamID <= 0)
                    {
                        EFFECTSND[nIndex].tStartTime = -1;
                        EFFECTSND[nIndex].bPlaying = false;
                    }
                    else
                    {
                        EFFECTSND[nIndex].tStartTime = System.currentTimeMillis();
                        EFFECTSND[nIndex].bPlaying = true;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * This returns true once more than nTime ms have passed since the start. With tStartTime at -1
     * (never or not successfully started), the gap is huge, so it returns true. An empty slot
     * returns false.
     */
    protected boolean fcbEndPlayEffectSnd(int nIndex, int nTime)
    {
        if (EFFECTSND[nIndex] != null)
        {
            EFFECTSND[nIndex].tNowTime = System.currentTimeMillis();
            if ((EFFECTSND[nIndex].tNowTime - EFFECTSND[nIndex].tStartTime) > nTime)
                return true;
            else
                return false;
        }
        return  false;
    }

    protected void fcStopEffectSnd(int nIndex)
    {
        if (EFFECTSND[nIndex] != null && EFFECTSND[nIndex].nStreamID > 0)
        {
            soundPool[nIndex / 17].stop(EFFECTSND[nIndex].nStreamID);
            EFFECTSND[nIndex].bPlaying = false;
            EFFECTSND[nIndex].nStreamID = -1;
        }
    }
    
    protected void fcStopEffectSndAll()
    {
        for (int i = 0; i < EFFECTSND.length; i++)
        {
            if (EFFECTSND[i] != null && EFFECTSND[i].nStreamID > 0)
            {
                soundPool[i / 17].stop(EFFECTSND[i].nStreamID);
                EFFECTSND[i].bPlaying = false;
                EFFECTSND[i].nStreamID = -1;
            }
        }
    }

    /**
     * After unloading, the slot is null, so the next play call loads the sample again.
     */
    protected void fcFreeEffectSnd(int nIndex)
    {
        if (EFFECTSND[nIndex] != null)
        {
            soundPool[nIndex / 17].unload(EFFECTSND[nIndex].nID);
            EFFECTSND[nIndex] = null;
        }
    }

    protected void fcPlayVibration(int nTime)
    {
        if (nVibration == 1)
        {
            try
            {
                // Cancelling first makes the new duration replace a vibration that is still
                // running.
                vibration.cancel();
                vibration.vibrate(nTime);
            }
            catch (Exception e)
            {
				e.getStackTrace();
            }
        }
    }

    /**
     * An empty URL returns null without any network access. The cached file is deleted and
     * rewritten on every call. App users get 64x64 and others get 32x32.
     */
    protected Bitmap fcGetUserThumbnailImg(boolean bAppUser, String strID, String strUrl)
    {
        Bitmap resizedBitmap = null;
        if (!strUrl.equals(""))
        {
            String strFile = "data/data/com.teldadex.paladogKAKAO/files";

            try
            {
                File Folder = new File(strFile);
                if(!Folder.exists())
                {
                    Folder.mkdir();
                }
            }
            catch (Exception e)
            {
                e.getStackTrace();
                return null;
            }
            strFile = strFile + "/" + strID + ".png";

            try
            {
                File file = new File(strFile);
                if(file.exists())
                {
                    file.delete();
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 drops alpha. Turning inScaled off keeps the source pixel size.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inScaled = false;

                URL aURL = new URL(strUrl);
                Bitmap bmImg = BitmapFactory.decodeStream(new FlushedInputStream(aURL.openConnection().getInputStream()), null, options);

                if (bAppUser)
                    resizedBitmap = Bitmap.createScaledBitmap(bmImg, 64, 64, true);
                else
                    resizedBitmap = Bitmap.createScaledBitmap(bmImg, 32, 32, true);

                FileOutputStream out = new FileOutputStream(strFile);
                // PNG is lossless, so the quality argument has no effect.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                out.close();
            }
            catch (Exception e)
            {
                e.getStackTrace();
            }
        }

        return resizedBitmap;
    }

    /**
     * This must run where gl is the current context. The bitmap is recycled after upload, so the
     * caller must not use it again.
     */
    protected void fcLoadBitmap(Bitmap bitmap, int nIndex)
    {
        try
        {
            if (bitmap != null)
            {
                float fBitmapW = bitmap.getWidth();
                float fBitmapH = bitmap.getHeight();
                float fTextureW = fBitmapW;
                float fTextureH = fBitmapH;

                fcFreeImg(nIndex);

                // Indices {0,1,2,1,2,3} draw the quad as two triangles sharing the edge 1 to 2.
                for (int i = 0; i < 3; i++)
                {
                    IMG[nIndex].ubIndex[i] = (byte)i;
                    IMG[nIndex].ubIndex[i + 3] = (byte)(i + 1);
                }

                for (int i = 0; i < 16; i++)
                {
                    IMG[nIndex].fColor[i] = 1.f;
                }

                IMG[nIndex].fUVPos[0] = 0.0f;
                IMG[nIndex].fUVPos[1] = 0.0f;

                IMG[nIndex].fOrgW = fBitmapW;
                IMG[nIndex].fOrgH = fBitmapH;
                IMG[nIndex].fX = 0.0f;
                IMG[nIndex].fY = 0.0f;
                IMG[nIndex].fW = fBitmapW;
                IMG[nIndex].fH = fBitmapH;

                // The texture is the same size as the bitmap, so the corners come out as (0,0),
                // (1,0), (0,1) and (1,1) in the order the indices expect.
                IMG[nIndex].fUVPos[2] = IMG[nIndex].fUVPos[0]+ (IMG[nIndex].fW / fTextureW); IMG[nIndex].fUVPos[3] = IMG[nIndex].fUVPos[1];
                IMG[nIndex].fUVPos[4] = IMG[nIndex].fUVPos[0]; IMG[nIndex].fUVPos[5] = IMG[nIndex].fUVPos[1]+ (IMG[nIndex].fH / fTextureH);
                IMG[nIndex].fUVPos[6] = IMG[nIndex].fUVPos[2]; IMG[nIndex].fUVPos[7] = IMG[nIndex].fUVPos[5];

                fcSetTempUVPos(nIndex);

                gl.glGenTextures(1,IMG[nIndex].nTextureID, 0);
                // Bind before the parameters and the upload. Both act on whichever texture is
                // currently bound.
                gl.glBindTexture(GL10.GL_TEXTURE_2D, IMG[nIndex].nTextureID[0]);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

                IMG[nIndex].fTextureW = fTextureW;
                IMG[nIndex].fTextureH = fTextureH;

                IMG[nIndex].bHaveTexture = true;

                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

                // The pixels are already on the texture, so the Java bitmap memory can be
                // released.
                bitmap.recycle();
            }
        }
        catch (Exception e)
        {
			e.getStackTrace();
        }
    }

    /**
     * This pops the next '|'-terminated field and drops it plus the separator. For example,
     * "12|34|" returns "12" and leaves "34|". If no '|' is left, it returns null and the buffer
     * stays as it is. "||" yields "".
     */
    protected String fcGetNetString()
    {
        String strRtn = null;
        for (int i = 0; i < strNetResult.length(); i++)
        {
            if (strNetResult.substring(i, i+1).equals("|"))
            {
                strRtn = strNetResult.substring(0, i);
                strNetResult = strNetResult.substring(i+1, strNetResult.length());
                break;
            }
        }
        return strRtn;
    }

    /**
     * Field order: my rank, my score, 3 x (friend ID, score), total users, my world ranking,
     * ranking title.
     */
    protected void fcReadWeeklyRanking()
    {
        int nSubWeeklyRankingCheck = 1;

        renderer.PLAYER.bViewWeeklyWorldRanking = true;
        renderer.WEEKLYRANKDATA.nMyRank = fcStrToInt(fcGetNetString());
        renderer.WEEKLYRANKDATA.nMyScore = fcStrToInt(fcGetNetString());

        for (int i = 0; i < 3; i++)
        {
            renderer.WEEKLYRANKDATA.strFriendsID[i] = fcGetNetString();
            renderer.WEEKLYRANKDATA.nFriendsScore[i] = fcStrToInt(fcGetNetString());
            // -1 stays when the ID is not in APPUSER.
            renderer.WEEKLYRANKDATA.nFriendsPos[i] = -1;
            for (int j = 0; j < renderer.APPUSER.length; j++)
            {
                if (renderer.APPUSER[j].strID.equals(renderer.WEEKLYRANKDATA.strFriendsID[i]))
                {
                    nSubWeeklyRankingCheck = 0;
                    renderer.WEEKLYRANKDATA.nFriendsPos[i] = j;
                    break;
                }
            }
        }

        renderer.PLAYER.nWeeklyWorldRankingTotalUserNum = fcStrToInt(fcGetNetString());
        renderer.PLAYER.nWeeklyWorldMyRanking = fcStrToInt(fcGetNetString());
        renderer.PLAYER.nWeeklyWorldMyRankingTitle = fcStrToInt(fcGetNetString());
        if ((renderer.PLAYER.nWeeklyWorldMyRanking <= 0))
            renderer.PLAYER.bViewWeeklyWorldRanking = false;

        // This is set only when none of the three ranked IDs matched an APPUSER entry.
        if (nSubWeeklyRankingCheck == 1)
            renderer.lib.nWeeklyRankingCheck = 1;
    }

    /**
     * Field order, all '|'-terminated: 6x3 equip, 80x3 inventory, 4 x (buff kind, count), then 50
     * card levels, for 316 fields in all. Every field is read on both paths so the buffer stays in
     * step.
     */
    protected void fcReadSaveFile()
    {
        if (renderer.PLAYER.bFirstLoadFile)
        {
            for (int i = 0; i < 6; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    renderer.PLAYER.nEquipItem[i][j] = fcStrToInt(fcGetNetString());
                }
            }

            for (int i = 0; i < 80; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    renderer.PLAYER.nInvenItem[i][j] = fcStrToInt(fcGetNetString());
                }
            }

            for (int i = 0; i < 4; i++)
            {
                renderer.PLAYER.nBuffInven[i][0] = fcStrToInt(fcGetNetString());
                // Slots 0 to 2 fall back to their own index as kind when the server sends -1 or
                // less. Counts of -1 or less become 0.
                if (i < 3 && renderer.PLAYER.nBuffInven[i][0] <= -1)
                    renderer.PLAYER.nBuffInven[i][0] = i;
                renderer.PLAYER.nBuffInven[i][1] = fcStrToInt(fcGetNetString());
                if (renderer.PLAYER.nBuffInven[i][1] <= -1)
                    renderer.PLAYER.nBuffInven[i][1] = 0;
            }

            for (int i = 0; i < 50; i++)
            {
				renderer.CARDBOOK.nLevel[i] = fcStrToInt(fcGetNetString());
                renderer.CARDBOOK.nBeforeLevel[i] = renderer.CARDBOOK.nLevel[i];
            }

            renderer.PLAYER.bFirstLoadFile = false;
        }
        else
        {
            for (int i = 0; i < 6; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    int nSubEquipItem = fcStrToInt(fcGetNetString());
                    if (renderer.PLAYER.nEquipItem[i][j] != nSubEquipItem)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nEquipItem[i][j] = nSubEquipItem;
                }
            }

            for (int i = 0; i < 80; i++)
            {
                for (int j = 0; j < 3; j++)
                {
                    int nSubInvenItem = fcStrToInt(fcGetNetString());
                    if (renderer.PLAYER.nInvenItem[i][j] != nSubInvenItem)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nInvenItem[i][j] = nSubInvenItem;
                }
            }

            for (int i = 0; i < 4; i++)
            {
                int nSubBuffItemKind = fcStrToInt(fcGetNetString());
                // Kinds of buff slots 0 to 2 are always overwritten, with the slot index as
                // default. Only slot 3's kind is compared.
                if (i < 3)
                {
                    if (nSubBuffItemKind <= -1)
                        nSubBuffItemKind = i;
                    renderer.PLAYER.nBuffInven[i][0] = nSubBuffItemKind;
                }
                else
                {
                    if (renderer.PLAYER.nBuffInven[i][0] != nSubBuffItemKind)
                    {
                        renderer.PLAYER.bHackingUserPopup = true;
                        renderer.PLAYER.bSendHackingUser = true;
                    }
                    else
                        renderer.PLAYER.nBuffInven[i][0] = nSubBuffItemKind;
                }

                int nSubBuffItemNum = fcStrToInt(fcGetNetString());
                if (nSubBuffItemNum <= -1)
                    nSubBuffItemNum = 0;
                // Buff counts may only grow: a server count below the local one is flagged, while
                // an equal or higher one is taken.
                if ((renderer.PLAYER.nBuffInven[i][1] > nSubBuffItemNum))
                {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                }
                else
                    renderer.PLAYER.nBuffInven[i][1] = nSubBuffItemNum;
            }

            for (int i = 0; i < 50; i++)
            {
                int nCardLevel = fcStrToInt(fcGetNetString());
                if (renderer.CARDBOOK.nLevel[i] != nCardLevel)
                {
                    renderer.PLAYER.bHackingUserPopup = true;
                    renderer.PLAYER.bSendHackingUser = true;
                }
                else
                    renderer.CARDBOOK.nLevel[i] = nCardLevel;
                renderer.CARDBOOK.nBeforeLevel[i] = renderer.CARDBOOK.nLevel[i];
            }
        }
    }

    /**
     * This reads (ID, title) pairs until the buffer is empty. Each pair must be '|'-terminated for
     * the buffer to drain. IDs not in APPUSER are skipped.
     */
    protected void fcReadFriendsTitle()
    {
        String strID;
        int nFriendsTitle;
        while (!strNetResult.equals(""))
        {
            strID = fcGetNetString();
            nFriendsTitle = fcStrToInt(fcGetNetString());

            for (int i = 0; i < renderer.APPUSER.length; i++)
            {
                if (renderer.APPUSER[i].strID.equals(strID))
                {
                    renderer.APPUSER[i].nUserTitle = nFriendsTitle;
                    break;
                }
            }
        }
    }
}

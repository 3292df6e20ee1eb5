/*
 * Holds a random pack template copied from its config row and decides whether the pack is shown or
 * opened. A non-auto pack is displayable and resolves to one reward view through
 * RewardVo.ofRandomGift. An auto pack resolves to nothing and instead yields child items drawn by
 * weighted random choice over its item rows. childItems draws with ThreadLocalRandom, while the
 * seeded overload uses a new Random so a draw can be repeated.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机礼包模板
 */
public class RandomPackArchiveBean implements IItemDisplay {
    private int id;
    private String packName;
    private String description;
    private String pic;
    private String res;
    /**
     * 是否自动打开：自动打开的礼包不展示自身，而是抽出物品
     */
    private boolean auto;
    /**
     * 每次打开抽出的物品数
     */
    private int num;
    private int next;
    private int xlv;
    private List<RandomPackItemArchiveBeanConfig> items;

    public RandomPackArchiveBean(RandomPackArchiveBeanConfig config) {
        this.id = config.getId();
        this.packName = config.getPackName();
        this.description = config.getDescription();
        this.pic = config.getIcon();
        this.res = config.getRes();
        this.auto = config.isAuto();
        this.num = config.getNum();
        this.next = config.getNext();
        this.xlv = config.getXlv();
        // The item list is shared with the config, not copied, so rows added later to the config's
        // list take part in draws.
        this.items = config.getItems();
    }

    @Override
    public boolean displayable() {
        // Like a pack: an auto random pack is opened, not shown.
        return !auto;
    }

    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        if (displayable()) {
            return Collections.singletonList(RewardVo.ofRandomGift(this, amount));
        }
        // An auto pack shows nothing itself; what it holds comes out through childItems.
        return new ArrayList<>();
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        // Unlike resolveDisplay, this builds the view even for an auto pack.
        return RewardVo.ofRandomGift(this, amount);
    }

    @Override
    public List<UniformItemLocator> childItems() {
        return draw(ThreadLocalRandom.current());
    }

    /**
     * The same seed always draws the same items.
     */
    @Override
    public List<UniformItemLocator> childItems(long randomSeed) {
        return draw(new Random(randomSeed));
    }

    /**
     * Draws num items (at least one), each picked with a chance proportional to its rate. A
     * displayable pack, or one whose rates add up to 0, gives nothing.
     */
    private List<UniformItemLocator> draw(Random random) {
        List<UniformItemLocator> ret = new ArrayList<>();
        int totalRate = 0;
        for (RandomPackItemArchiveBeanConfig item : items) {
            totalRate += item.getRate();
        }
        // This check runs after the sum, so an empty item list gives a total of 0 and yields no
        // items.
        if (displayable() || totalRate <= 0) {
            return ret;
        }
        // A num of 0 or below still draws once. Each round draws independently, so the same row
        // can be picked more than once.
        for (int n = 0; n < Math.max(num, 1); n++) {
            // Example: rates 1, 3 and 6 give a total of 10. A hit of 0 picks the first row, a hit
            // of 1 to 3 picks the second, and a hit of 4 to 9 picks the third, because subtracting
            // each rate in turn first takes hit below zero inside that row's band.
            int hit = random.nextInt(totalRate);
            for (RandomPackItemArchiveBeanConfig item : items) {
                hit -= item.getRate();
                if (hit < 0) {
                    // A null or empty param gives an empty ext array. Any other param gives a
                    // one-element array holding it unchanged.
                    String[] ext = item.getParam() == null || item.getParam().isEmpty() ? new String[0] : new String[]{item.getParam()};
                    // The tid string must parse as an int, or NumberFormatException escapes from
                    // the draw.
                    ret.add(new UniformItemLocator(item.getType(), Integer.parseInt(item.getTid()), item.getNum(), item.isMerge(), true, ext));
                    break;
                }
            }
        }
        return ret;
    }

    public int getId() {
        return id;
    }

    public String getPackName() {
        return packName;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getRes() {
        return res;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public int getNum() {
        return num;
    }

    public int getNext() {
        return next;
    }

    public int getXlv() {
        return xlv;
    }

    public List<RandomPackItemArchiveBeanConfig> getItems() {
        return items;
    }
}

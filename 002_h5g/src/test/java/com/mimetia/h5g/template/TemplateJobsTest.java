/*
 * Checks the template readers from spreadsheet to bean: a BeforeAll step writes the templates into
 * the classpath tpl folder and a blank-row copy into a temp folder, and each test points a
 * TemplateMonitorService at one such folder. Readers are built with consumers that capture what
 * they hand on; loadAll stores each value in the shared loaded map under its reader's class.
 * loadAll then feeds those values to the ItemDisplayService convert methods to build an index of
 * displayable items keyed by a pair of ints. The tests check parsed values, a re-read after a file
 * change, reward resolution from the index, follow-up pack rules, and results for a missing file
 * or a bad cell. Because loaded is an instance field, each test method starts with it empty under
 * JUnit's default per-method lifecycle.
 */
package com.mimetia.h5g.template;

import com.mimetia.h5g.template.aggr.ItemDisplayResult;
import com.mimetia.h5g.template.aggr.MemberRandomPackCounter;
import com.mimetia.h5g.template.aggr.bean.BaseItemType;
import com.mimetia.h5g.template.aggr.bean.CharacterArchiveBean;
import com.mimetia.h5g.template.aggr.bean.IItemDisplay;
import com.mimetia.h5g.template.aggr.bean.ItemTypeId;
import com.mimetia.h5g.template.aggr.bean.PackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;
import com.mimetia.h5g.template.aggr.framework.TemplateMonitorService;
import com.mimetia.h5g.template.aggr.reader.CharacterArchivesReader;
import com.mimetia.h5g.template.aggr.reader.CurrencyArchiveReader;
import com.mimetia.h5g.template.aggr.reader.ItemApproachesReader;
import com.mimetia.h5g.template.aggr.reader.LotteryRewardArchivesReader;
import com.mimetia.h5g.template.aggr.reader.PackArchivesReader;
import com.mimetia.h5g.template.aggr.reader.PropArchivesReader;
import com.mimetia.h5g.template.aggr.reader.RandomPackArchivesReader;
import com.mimetia.h5g.template.aggr.reader.SkillsLineReader;
import com.mimetia.h5g.template.aggr.reader.WeaponArchiveTemplateReader;
import com.mimetia.h5g.template.aggr.reader.WeaponArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WeaponChipArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WeaponPropertyArchiveReader;
import com.mimetia.h5g.template.aggr.reader.WeaponSkinArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WeaponStrengthenTemplateReader;
import com.mimetia.h5g.template.aggr.reader.WeaponUpgradeArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WeaponUpgradeEntryReader;
import com.mimetia.h5g.template.aggr.reader.WeaponUpgradeIncentiveReader;
import com.mimetia.h5g.template.aggr.reader.WingArchivesReader;
import com.mimetia.h5g.template.aggr.reader.allocation.RandomNameReader;
import com.mimetia.h5g.template.aggr.reader.allocation.RandomNames;
import com.mimetia.h5g.template.aggr.reader.mall.GoldShopReader;
import com.mimetia.h5g.template.aggr.reader.mall.LotteryLuckReader;
import com.mimetia.h5g.template.aggr.reader.mall.LuckPackReader;
import com.mimetia.h5g.template.aggr.reader.mall.ShopReader;
import com.mimetia.h5g.template.aggr.reader.mall.VideoShopReader;
import com.mimetia.h5g.template.aggr.reader.members.MilitaryRankLevelRuleReader;
import com.mimetia.h5g.template.aggr.reader.tasks.SoldierTaskReader;
import com.mimetia.h5g.template.aggr.reader.tasks.TaskReader;
import com.mimetia.h5g.template.repo.MemberRandomPackCounterRepository;
import com.mimetia.h5g.template.service.ItemDisplayService;
import com.mimetia.h5g.template.service.RandomPackFollowService;
import com.mimetia.h5g.vo.RewardOfCharacterVo;
import com.mimetia.h5g.vo.RewardVo;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.util.ReflectionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TemplateJobsTest {

    /** the classpath tpl/ folder */
    private static String dir;
    /** the same templates with a blank row before each data row */
    private static String blankRowsDir;

    /**
     * Runs once for the class, so every test reads the same folders. Both paths end with
     * File.separator, as the temp folders in the last test also do, because each
     * TemplateMonitorService here is given its folder in that form.
     */
    @BeforeAll
    static void writeTemplates() throws Exception {
        // getResource("/") is the root of the test classpath; turning its URI into a File only
        // works while that root is a directory rather than a jar.
        File tpl = new File(new File(TemplateJobsTest.class.getResource("/").toURI()), "tpl");
        TemplateFiles.writeAll(tpl);
        dir = tpl.getPath() + File.separator;
        // A fresh temp folder on each run, so the blank-row templates never mix with the plain
        // ones in tpl.
        File blankRows = Files.createTempDirectory("tpl").toFile();
        TemplateFiles.writeAll(blankRows, true);
        blankRowsDir = blankRows.getPath() + File.separator;
    }

    /** what each registered reader handed on, by reader class */
    private final Map<Class<?>, Object> loaded = new ConcurrentHashMap<>();

    /**
     * The cast is unchecked: a wrong T at the call site fails only where the value is used, and a
     * reader that handed on nothing gives null.
     */
    @SuppressWarnings("unchecked")
    private <T> T loaded(Class<?> reader) {
        return (T) loaded.get(reader);
    }

    /**
     * The reader is built twice: the first instance, made with a null consumer and never
     * registered, only supplies the concrete class used as the map key, which matches the class
     * literals later passed to loaded. Each reader constructor must therefore accept a null
     * consumer. A second value from the same reader replaces the first.
     */
    private <T> void register(TemplateMonitorService service, Function<Consumer<T>, AbstractTemplateReader<T>> reader) {
        AbstractTemplateReader<T> instance = reader.apply(null);
        service.register(reader.apply(value -> loaded.put(instance.getClass(), value)));
    }

    private Map<Pair<Integer, Integer>, IItemDisplay> loadAll() {
        return loadAll(dir);
    }

    private Map<Pair<Integer, Integer>, IItemDisplay> loadAll(String dir) {
        // Unlike the monitor test, which passes true and then drives the observer itself, this
        // service is only used for the reads that registration starts.
        TemplateMonitorService service = new TemplateMonitorService(dir, false);
        register(service, CharacterArchivesReader::new);
        register(service, WingArchivesReader::new);
        register(service, CurrencyArchiveReader::new);
        register(service, ItemApproachesReader::new);
        register(service, LotteryRewardArchivesReader::new);
        register(service, PackArchivesReader::new);
        register(service, PropArchivesReader::new);
        register(service, RandomPackArchivesReader::new);
        register(service, SkillsLineReader::new);
        register(service, WeaponArchiveTemplateReader::new);
        register(service, WeaponStrengthenTemplateReader::new);
        register(service, WeaponArchivesReader::new);
        register(service, WeaponChipArchivesReader::new);
        register(service, WeaponPropertyArchiveReader::new);
        register(service, WeaponSkinArchivesReader::new);
        register(service, WeaponUpgradeArchivesReader::new);
        register(service, WeaponUpgradeIncentiveReader::new);
        register(service, WeaponUpgradeEntryReader::new);
        register(service, RandomNameReader::new);
        register(service, GoldShopReader::new);
        register(service, LotteryLuckReader::new);
        register(service, LuckPackReader::new);
        register(service, ShopReader::new);
        register(service, VideoShopReader::new);
        register(service, MilitaryRankLevelRuleReader::new);
        register(service, SoldierTaskReader::new);
        register(service, TaskReader::new);

        // Each convert call adds the entries built from one reader's value to the shared index.
        // Four of them also take the item approaches map.
        Map<Pair<Integer, Integer>, IItemDisplay> index = new HashMap<>();
        ItemDisplayService.convertProp(loaded(PropArchivesReader.class), index, loaded(ItemApproachesReader.class));
        ItemDisplayService.convertWeapon(loaded(WeaponArchivesReader.class), index, loaded(ItemApproachesReader.class));
        ItemDisplayService.convertWeaponSkin(loaded(WeaponSkinArchivesReader.class), index);
        ItemDisplayService.convertWeaponChip(loaded(WeaponChipArchivesReader.class), index);
        ItemDisplayService.convertCharacter(loaded(CharacterArchivesReader.class), index, loaded(ItemApproachesReader.class));
        ItemDisplayService.convertWing(loaded(WingArchivesReader.class), index, loaded(ItemApproachesReader.class));
        ItemDisplayService.convertPack(loaded(PackArchivesReader.class), index);
        ItemDisplayService.convertRandomPack(loaded(RandomPackArchivesReader.class), index);
        ItemDisplayService.convertCurrency(loaded(CurrencyArchiveReader.class), index);
        return index;
    }

    /**
     * Gson writes fields in compact form with no spaces and leaves out null fields, so each
     * substring checked with assertHas must match that exact layout and field order.
     */
    private static String json(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }

    private static void assertHas(Object loaded, String part) {
        String json = json(loaded);
        // The whole JSON is the failure message, so a failed check shows what the reader actually
        // produced.
        assertTrue(json.contains(part), json);
    }

    /**
     * Runs the same checks against the plain templates and against the copy with a blank row
     * before each data row, so blank rows must not change any value.
     */
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void eachReaderHandsOnTheValuesOfItsRows(boolean blankRows) {
        // The index returned here is not used; only the values captured in loaded are checked.
        loadAll(blankRows ? blankRowsDir : dir);
        // 27 is one entry for each reader registered in loadAll. A reader that never handed
        // anything on would be missing from the key set printed in the failure message.
        assertEquals(27, loaded.size(), loaded.keySet().toString());
        Map<Integer, CharacterArchiveBean> characters = loaded(CharacterArchivesReader.class);
        assertEquals(1, characters.size());
        assertEquals(5, characters.get(2001).getBuffValue());
        assertEquals(Arrays.asList(101, 701), characters.get(2001).getSkillList());
        assertTrue(characters.get(2001).isRenew());
        assertHas(loaded(WingArchivesReader.class), "\"buffValue\":7");
        assertHas(loaded(CurrencyArchiveReader.class), "\"name\":\"Gold\",\"tips\":\"gold tips\"");
        // Gson writes a map key with its toString, so the approaches entry keyed by type 3 and tid
        // 501 shows up as "3@501".
        assertHas(loaded(ItemApproachesReader.class), "\"3@501\":{\"id\":1,\"comment\":\"prop 501\"");
        assertHas(loaded(LotteryRewardArchivesReader.class), "\"description\":\"the later row\"");
        Map<Integer, PackArchiveBean> packs = loaded(PackArchivesReader.class);
        // Pack 701 holds exactly one item, tid 1001, while pack 702 holds two, in the order 501
        // then 1002.
        assertEquals(1, packs.get(701).getItems().size());
        assertEquals(1001, packs.get(701).getItems().get(0).getTid());
        assertEquals("a rifle", packs.get(701).getDesc());
        assertEquals(Arrays.asList(501, 1002), Arrays.asList(packs.get(702).getItems().get(0).getTid(), packs.get(702).getItems().get(1).getTid()));
        assertHas(loaded(PropArchivesReader.class), "\"countType\":\"time\"");
        assertHas(loaded(PropArchivesReader.class), "\"endTime\":\"20240101\"");
        assertHas(loaded(RandomPackArchivesReader.class), "\"packName\":\"Lucky box\"");
        assertHas(loaded(SkillsLineReader.class), "\"money\":500,\"type1\":1,\"tid1\":501");
        assertHas(loaded(WeaponArchiveTemplateReader.class), "\"pWis\":2.5");
        assertHas(loaded(WeaponStrengthenTemplateReader.class), "\"unlockChips\":2");
        assertHas(loaded(WeaponArchivesReader.class), "\"classical\":1");
        assertHas(loaded(WeaponArchivesReader.class), "\"code\":\"m4a1\"");
        assertHas(loaded(WeaponChipArchivesReader.class), "\"wids\":[1,2]");
        assertHas(loaded(WeaponPropertyArchiveReader.class), "\"bulletMax\":90");
        assertHas(loaded(WeaponSkinArchivesReader.class), "\"codeName\":\"gold_skin\"");
        Map<Integer, com.mimetia.h5g.template.aggr.bean.WeaponUpgradeArchive> upgrades = loaded(WeaponUpgradeArchivesReader.class);
        assertEquals(2, upgrades.get(1001).getMaxLevel());
        // The lookup uses a new ItemTypeId instance, so it relies on ItemTypeId equality by value,
        // as does the containsKey check below.
        assertEquals(150, upgrades.get(1001).getArchiveByLevel(1).getConsumeArchives().get(new ItemTypeId(0, 1)));
        assertTrue(((Map<?, ?>) loaded(WeaponUpgradeIncentiveReader.class)).containsKey(new ItemTypeId(3, 501)));
        assertEquals("attack up", ((Map<?, ?>) loaded(WeaponUpgradeEntryReader.class)).get(1));
        RandomNames names = new RandomNames();
        // RandomNames gets its names only from the reader's value; botRandomName is expected to
        // pick one of the three names in the template.
        names.handler(loaded(RandomNameReader.class));
        assertTrue(Arrays.asList("AceStone", "BlueFox", "RedWolf").contains(names.botRandomName()));
        assertHas(loaded(GoldShopReader.class), "\"money\":6,\"moneyFraction\":0.99");
        // The check compares the printed key set, so it fixes the order as well as the keys and
        // depends on how the reader's map iterates.
        assertEquals("[2, 1]", ((Map<?, ?>) loaded(LotteryLuckReader.class)).keySet().toString());
        assertHas(loaded(LuckPackReader.class), "\"packId\":601");
        assertHas(loaded(ShopReader.class), "\"price\":300,\"discountPrice\":250,\"time\":7");
        assertHas(loaded(ShopReader.class), "\"comment\":\"M4A1 deal\"");
        assertHas(loaded(VideoShopReader.class), "\"shelf\":true");
        assertHas(loaded(VideoShopReader.class), "\"comment\":\"free booster\"");
        assertHas(loaded(MilitaryRankLevelRuleReader.class), "\"id\":2,\"levelExp\":100,\"lowerExp\":100,\"upperExp\":350");
        assertHas(loaded(SoldierTaskReader.class), "\"params\":\"a|b\"");
        assertHas(loaded(TaskReader.class), "\"minGrowTplId\":11,\"maxGrowTplId\":14");
    }

    @Test
    void aMonitoredTemplateIsReadAgainWhenItChanges() throws Exception {
        // true gives a service with an observer, which the test polls by hand below. The first
        // assertion shows that register reads the file once right away.
        TemplateMonitorService service = new TemplateMonitorService(dir, true);
        List<Map<Integer, CharacterArchiveBean>> reads = new ArrayList<>();
        service.register(new CharacterArchivesReader(reads::add));
        assertEquals(1, reads.size());

        File file = new File(dir, "tpl_shop_avatar.xlsx");
        byte[] before = Files.readAllBytes(file.toPath());
        try {
            // Rewrites the whole character template with a single data row, so the next read is
            // expected to hold id 2005 with code newcomer.
            TemplateFiles.write(new File(dir), "tpl_shop_avatar.xlsx", "avatar", TemplateFiles.rows(TemplateFiles.headers(4, "export"),
                    TemplateFiles.row(21, 0, "", 1, 2005, 2, "New", 3, "newcomer", 4, 1, 5, 1, 6, 1, 7, 0, 20, "102")));
            // Pushing the modification time 5 seconds ahead lets the observer see a change even
            // when the write falls within the file system's timestamp resolution.
            file.setLastModified(file.lastModified() + 5000);
            // what the monitor thread does on its next poll
            Field observers = ReflectionUtils.findField(TemplateMonitorService.class, "observer");
            // The private field is reached by name; if it were renamed, findField would give null
            // and this step would fail. Calling checkAndNotify directly spares the test from
            // waiting for a poll.
            ReflectionUtils.makeAccessible(observers);
            ((FileAlterationObserver) observers.get(service)).checkAndNotify();
            assertEquals(2, reads.size());
            assertEquals("newcomer", reads.get(1).get(2005).getCode());
        } finally {
            // Restores the original bytes, because every other test reads the same tpl folder.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(before);
            }
        }
    }

    @Test
    void itemsPacksAndRandomPacksResolveToRewards() {
        Map<Pair<Integer, Integer>, IItemDisplay> index = loadAll();

        // The third locator argument acts as a count. A permanent character reward is expected
        // here even with a count of 0.
        ItemDisplayResult character = ItemDisplayService.resolveItemDisplay(new UniformItemLocator(BaseItemType.gameCharacter.getType(), 2001, 0, false), index);
        assertEquals("gameCharacter", character.getRewards().get(0).getType());
        assertTrue(((RewardOfCharacterVo) character.getRewards().get(0).getData()).isPermanent());
        assertEquals("gameWing", ItemDisplayService.resolveItemDisplay(new UniformItemLocator(BaseItemType.wing.getType(), 3001, 0, false), index)
                .getRewards().get(0).getType());

        List<RewardVo> pack = ItemDisplayService.resolveItemDisplay(new UniformItemLocator(BaseItemType.pack.getType(), 701, 2, false), index).getRewards();
        // Resolving pack 701 with count 2 gives its single weapon twice, each with amount 1,
        // rather than one reward with amount 2.
        assertEquals("[{type='weapon', tid=1001, amount=1}, {type='weapon', tid=1001, amount=1}]", pack.toString());
        assertEquals("gift", ItemDisplayService.resolveItemDisplay(new UniformItemLocator(BaseItemType.pack.getType(), 702, 1, false), index)
                .getRewards().get(0).getType());
        assertEquals("{type='money', tid=0, amount=30}",
                ItemDisplayService.resolveItemDisplayAnyway(new UniformItemLocator(BaseItemType.money.getType(), 1, 30, false), index).toString());
        // An id with no entry in the index gives an empty reward list, not an exception.
        assertTrue(ItemDisplayService.resolveItemDisplay(new UniformItemLocator(BaseItemType.prop.getType(), 999, 1, false), index).getRewards().isEmpty());

        UniformItemLocator box = new UniformItemLocator(BaseItemType.randomPack.getType(), 601, 1, false);
        // A fixed seed, 42, makes the draw repeatable, which the same call with the same seed
        // checks below.
        ItemDisplayResult drawn = ItemDisplayService.resolveItemDisplay(box, index, 42L);
        assertEquals(1, drawn.getRewards().size());
        assertTrue(drawn.getRandomItems().get(0).isRandomItem());
        assertFalse(drawn.getRewards().toString().contains("tid=1001"), "a rate of 0 is never drawn");
        assertEquals(drawn.getRewards().toString(), ItemDisplayService.resolveItemDisplay(box, index, 42L).getRewards().toString());
        // Without a seed, resolveItemDisplay1 gives the box itself as a randomGift reward instead
        // of drawing from it.
        assertEquals("randomGift", ItemDisplayService.resolveItemDisplay1(box, index).getRewards().get(0).getType());
    }

    @Test
    void aMemberMovesToTheFollowUpPackAfterTheRulesDraws() {
        Map<String, MemberRandomPackCounter> counters = new HashMap<>();
        // An in-memory repository that stores counters under memberId@initialPackId, so member 7
        // starting at 601 is held as "7@601". update simply stores the counter again.
        RandomPackFollowService service = new RandomPackFollowService(new MemberRandomPackCounterRepository() {
            @Override
            public MemberRandomPackCounter getEntity(String id) {
                return counters.get(id);
            }

            @Override
            public void putEntity(MemberRandomPackCounter counter) {
                counters.put(counter.getMemberId() + "@" + counter.getInitialPackId(), counter);
            }

            @Override
            public void update(MemberRandomPackCounter counter) {
                putEntity(counter);
            }
        });
        // Pack 601 is drawn 3 times before moving to 602, and 602 is drawn 2 times before moving
        // back to 601.
        service.addRule(601, 3, 602);
        service.addRule(602, 2, 601);
        assertTrue(service.isFollowPack(601));
        // Six draws for member 7 trace the rules: 601 three times, 602 twice, then back to 601 on
        // the sixth.
        assertEquals(Arrays.asList(601, 601, 601, 602, 602, 601), service.updateAndGetNextPids(7L, 601, 6));
        // Member 8 has no counter yet, so the first draw stays on the initial pack 601.
        assertEquals(601, service.updateAndGetNextPid(8L, 601));
    }

    @Test
    void aMissingFileOrABadCellGivesAnEmptyOrPartialResult() throws Exception {
        List<Object> results = new ArrayList<>();
        // An empty temp folder, so none of the templates these readers look for exists.
        TemplateMonitorService service = new TemplateMonitorService(Files.createTempDirectory("tpl").toString() + File.separator, false);
        service.register(new PropArchivesReader(results::add));
        service.register(new LuckPackReader(results::add));
        // each reader reads the file it is given
        service.register(new RandomPackArchivesReader(results::add));
        service.register(new WeaponUpgradeArchivesReader(results::add));
        service.register(new WeaponUpgradeIncentiveReader(results::add));
        service.register(new WeaponUpgradeEntryReader(results::add));
        // Results come in the order of registration, since each register reads at once. Every
        // reader gives an empty map except LuckPackReader, whose value is the empty list in second
        // place.
        assertEquals("[{}, [], {}, {}, {}, {}]", results.toString());

        File bad = Files.createTempDirectory("tpl").toFile();
        // The second data row has text where a number is expected in the column that holds the id.
        TemplateFiles.write(bad, "tpl_shop_avatar.xlsx", "avatar", TemplateFiles.rows(TemplateFiles.headers(4, "export"),
                TemplateFiles.row(21, 0, "", 1, 2001, 2, "Good", 3, "good", 4, 1, 5, 1, 6, 1, 7, 0),
                TemplateFiles.row(21, 0, "", 1, "not a number", 2, "Bad", 3, "bad", 4, 1),
                TemplateFiles.row(21, 0, "", 1, 2003, 2, "After", 3, "after", 4, 1, 5, 1, 6, 1, 7, 0)));
        List<Map<Integer, CharacterArchiveBean>> characters = new ArrayList<>();
        new TemplateMonitorService(bad.getPath() + File.separator, false).register(new CharacterArchivesReader(characters::add));
        // Only 2001 is kept: the bad row and the valid 2003 row after it are both missing, so
        // reading ends at the first bad cell instead of skipping that row.
        assertEquals(Arrays.asList(2001), new ArrayList<>(characters.get(0).keySet()));
    }
}

/*
 * Loads game template data into maps that other services read: random names, weapon archives,
 * character and wing skill lists, and skill definitions. At construction init creates a
 * TemplateMonitorService, registers readers whose callbacks build fresh maps and publish them,
 * loads skills from classpath templates, and finally copies weapons with a positive classical
 * value into a code-keyed map. The order in init matters: update must create the monitor service
 * before anything registers, and init2 reads the map that the weapon reader's callback sets.
 */
package com.mimetia.allocation.services;

import com.mimetia.allocation.services.bean.SkillTemplate;
import com.mimetia.h5g.template.aggr.bean.CharacterArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WingArchiveBean;
import com.mimetia.h5g.template.aggr.framework.TemplateMonitorService;
import com.mimetia.h5g.template.aggr.reader.CharacterArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WeaponArchivesReader;
import com.mimetia.h5g.template.aggr.reader.WingArchivesReader;
import com.mimetia.h5g.template.aggr.reader.allocation.RandomNameReader;
import com.mimetia.h5g.template.aggr.reader.allocation.RandomNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import netdata.RpgWeaponSkillInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.struct.core.StructWorker;
import org.struct.util.WorkerUtil;

@Component
public class TemplateService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TemplateService.class);
    /**
     * Final, so the reader registered in update keeps filling the same object that getRandomNames
     * hands out.
     */
    private final RandomNames randomNames = new RandomNames();

    private TemplateMonitorService templateMonitorService;


    /**
     * Each call creates a new monitor service; the random-name reader passes each loaded list to
     * randomNames.handler.
     */
    public void update() {
        templateMonitorService = new TemplateMonitorService(false);
        templateMonitorService.register(new RandomNameReader((list) -> randomNames.handler(list)));
    }

    /**
     * Set only by the weapon reader's callback; volatile so a replaced map is seen by other
     * threads.
     */
    private volatile Map<Integer, WeaponArchiveBean> weaponArchiveBeanMap;
    //经典模式
    public volatile Map<String, WeaponArchiveBean> weaponCodeArchiveBeanClassicalMap = new HashMap<>();
    /**
     * The character reader replaces this map as a whole, while the wing reader merges into the
     * current one.
     */
    public volatile Map<String, List<Integer>> characterSkillMap = new ConcurrentHashMap<>();
    public volatile Map<Integer, RpgWeaponSkillInfo> rpgWeaponSkillInfoMap = new ConcurrentHashMap<>();

    public void initWeapon(){
        templateMonitorService.register(new WeaponArchivesReader((t) -> weaponArchiveBeanMap = t));
    }

    /**
     * Builds the skill map locally and publishes it with one assignment after every template
     * converts, so a failure leaves the previous map in place and is only logged.
     */
    public void initRpgSkill(){
        try {
            Map<Integer, RpgWeaponSkillInfo> tmpMap = new ConcurrentHashMap<>();
            // Loads SkillTemplate rows from templates under classpath /tpl/; each becomes an
            // RpgWeaponSkillInfo keyed by id, and a later duplicate id replaces an earlier one.
            StructWorker<SkillTemplate> worker = WorkerUtil.newWorker("classpath:/tpl/", SkillTemplate.class);
            ArrayList<SkillTemplate> items = worker.load(ArrayList::new);
            for (SkillTemplate tpl : items) {
                tmpMap.put(tpl.getId(),
                        new RpgWeaponSkillInfo(
                                tpl.getId(),
                                tpl.getType(),
                                tpl.getLogic(),
                                tpl.getParam()
                        ));
            }
            rpgWeaponSkillInfoMap = tmpMap;
        }catch (Exception e){
            LOGGER.error("initialize rpg skill failure.",e);
        }
    }

    @PostConstruct
    public void init() {
        update();
        initWeapon();
        initChar();
        initRpgSkill();
        init2();
    }

    /**
     * Characters and wings share characterSkillMap keyed by code, skipping entries with no skills.
     * Because the character callback swaps in a new map and the wing callback merges into the
     * current one, a wing code equal to a character code overwrites that character's skills, and a
     * later character reload drops wing entries until wings load again.
     */
    private void initChar() {
        templateMonitorService.register(new CharacterArchivesReader(m -> {
            Map<String, List<Integer>> tmpMap = new ConcurrentHashMap<>();
            for (Map.Entry<Integer, CharacterArchiveBean> entry : m.entrySet()) {
                List<Integer> skillList = entry.getValue().getSkillList();
                if (skillList==null || skillList.isEmpty()) {
                    continue;
                }
                tmpMap.put(entry.getValue().getCode(), skillList);
            }
            characterSkillMap = tmpMap;
        }));

        templateMonitorService.register(new WingArchivesReader(m -> {
            Map<String, List<Integer>> tmpMap = new ConcurrentHashMap<>();
            for (Map.Entry<Integer, WingArchiveBean> entry : m.entrySet()) {
                List<Integer> skillList = entry.getValue().getSkillList();
                if (skillList==null || skillList.isEmpty()) {
                    continue;
                }
                tmpMap.put(entry.getValue().getCode(), skillList);
            }
            characterSkillMap.putAll(tmpMap);
        }));
    }

    @PreDestroy
    public void destroy() {
        randomNames.clear();
    }

    public RandomNames getRandomNames() {
        return randomNames;
    }

    /**
     * True only for codes copied into the classical map by init2.
     */
    public boolean availWeapon(String code){
        if (weaponCodeArchiveBeanClassicalMap.containsKey(code)){
            return true;
        }
        return false;
    }

    /**
     * Adds weapons whose classical value is above zero, keyed by code, to the classical map
     * without clearing it first, then prints every code held.
     */
    public void init2(){
        weaponArchiveBeanMap.forEach((k,v)->{
            if(v.getClassical()>0){
                weaponCodeArchiveBeanClassicalMap.put(v.getCode(),v);
            }
        });
        weaponCodeArchiveBeanClassicalMap.forEach((k,v)->{
            System.out.println(k);
        });
    }

}

// Stands in for the message broker host: starts one real Kafka broker (with its ZooKeeper) on this
// machine from the served Kafka packages, with the topics of the allocation server's bindings.
package stubs.kafka;

import org.springframework.kafka.test.EmbeddedKafkaBroker;

public class KafkaBroker {

    static final String[] TOPICS = {"ppbRoom", "mainLevelsRoom", "ruleUpdate", "challengeRoadCreateBattleRoom", "battleRoom",
            "mainLevelsCallbackBattleRoom", "mainLevelsCallbackBattleRoomLadder", "challengeRoadCallbackBattleRoom",
            "challengeRoadBattleEnd", "battleUseItem", "onlineStatisticsReport"};

    /**
     * @param args the port, 9092 when none is given
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9092;
        EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1, false, 1, TOPICS).kafkaPorts(port);
        broker.afterPropertiesSet();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        System.out.println("kafka broker listening on " + broker.getBrokersAsString());
        Thread.currentThread().join();
    }
}

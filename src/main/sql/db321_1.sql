-- Source of src/main/assets/databases/db321_1 (opened by SQLiteAssetHelper through Utils.DatabaseManager).
-- Rebuild: rm -f src/main/assets/databases/db321_1 && sqlite3 src/main/assets/databases/db321_1 < src/main/sql/db321_1.sql
-- user_version 1 matches DatabaseOpenHelper's version, so SQLiteAssetHelper opens the copy without an upgrade.
PRAGMA user_version = 1;

BEGIN TRANSACTION;

CREATE TABLE calculter_data (id INTEGER PRIMARY KEY, groupname TEXT);
INSERT INTO calculter_data (id, groupname) VALUES
 (1, 'Ohm''s Law'),
 (2, 'Series and Parallel'),
 (3, 'Single Phase'),
 (4, 'Three Phase'),
 (5, 'Conversion');

-- childname equals the calculator menu arrays R.array.list1..list5, in their order.
CREATE TABLE child_data (id INTEGER PRIMARY KEY, r_id INTEGER, childname TEXT, image TEXT);
INSERT INTO child_data (id, r_id, childname, image) VALUES
 (1, 1, 'Voltage', 'images/voltage.png'),
 (2, 1, 'Current', 'images/current.png'),
 (3, 1, 'Resistance', 'images/resistance.png'),
 (4, 1, 'Power', 'images/power.png'),
 (5, 2, 'Resistor in Series', 'images/resistor_series.png'),
 (6, 2, 'Resistor in Parallel', 'images/resistor_parallel.png'),
 (7, 2, 'Capacitor in Series', 'images/capacitor_series.png'),
 (8, 2, 'Capacitor in Parallel', 'images/capacitor_parallel.png'),
 (9, 2, 'Inductor in Series', 'images/inductor_series.png'),
 (10, 2, 'Inductor in Parallel', 'images/inductor_parallel.png'),
 (11, 3, 'Single Phase Power', 'images/single_power.png'),
 (12, 3, 'Single Phase Voltage', 'images/single_voltage.png'),
 (13, 3, 'Single Phase Current', 'images/single_current.png'),
 (14, 3, 'Single Phase Power Factor', 'images/single_power_factor.png'),
 (15, 3, 'Single Phase kVA', 'images/single_kva.png'),
 (16, 4, 'Three Phase Power', 'images/three_power.png'),
 (17, 4, 'Three Phase Voltage', 'images/three_voltage.png'),
 (18, 4, 'Three Phase Current', 'images/three_current.png'),
 (19, 4, 'Three Phase Power Factor', 'images/three_power_factor.png'),
 (20, 4, 'Three Phase kVA', 'images/three_kva.png'),
 (21, 5, 'Star to Delta', 'images/star_to_delta.png'),
 (22, 5, 'Delta to Star', 'images/delta_to_star.png'),
 (23, 5, 'HP to kW', 'images/hp_to_kw.png');

CREATE TABLE symbols (id INTEGER PRIMARY KEY, title TEXT, image TEXT);
INSERT INTO symbols (id, title, image) VALUES
 (1, 'Resistor', 'symbols/resistor.png'),
 (2, 'Capacitor', 'symbols/capacitor.png'),
 (3, 'Inductor', 'symbols/inductor.png'),
 (4, 'Battery', 'symbols/battery.png'),
 (5, 'Ground', 'symbols/ground.png');

CREATE TABLE data (id INTEGER PRIMARY KEY, word TEXT, meaning TEXT, favourite TEXT);
INSERT INTO data (id, word, meaning, favourite) VALUES
 (1, 'Ampere', 'The SI unit of electric current: one ampere is a flow of one coulomb of charge per second.', '0'),
 (2, 'Volt', 'The SI unit of electric potential difference: one volt drives one ampere through a resistance of one ohm.', '0'),
 (3, 'Ohm', 'The SI unit of electrical resistance: one ohm passes one ampere when one volt is applied across it.', '0'),
 (4, 'Watt', 'The SI unit of power: one watt is one joule of energy per second, e.g. one volt times one ampere.', '0'),
 (5, 'Farad', 'The SI unit of capacitance: one farad stores one coulomb of charge at a potential difference of one volt.', '0');

-- MCQ tests: ref_id 1 Basic Electricity, 2 AC Circuits, 3 Electrical Machines.
CREATE TABLE online_quiz (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, ref_id INTEGER);
INSERT INTO online_quiz (id, ques, op_1, op_2, op_3, op_4, answer, ref_id) VALUES
 (1, 'What is the SI unit of electric current?', 'Volt', 'Ampere', 'Ohm', 'Watt', 'Ampere', 1),
 (2, 'By Ohm''s law, voltage equals', 'I x R', 'I / R', 'R / I', 'I + R', 'I x R', 1),
 (3, 'What is the total of two 10 ohm resistors in series?', '5 ohm', '10 ohm', '20 ohm', '100 ohm', '20 ohm', 1),
 (4, 'Which of these is a good conductor?', 'Glass', 'Rubber', 'Copper', 'Mica', 'Copper', 1),
 (5, 'What is the mains frequency in India and Europe?', '50 Hz', '60 Hz', '100 Hz', '25 Hz', '50 Hz', 2),
 (6, 'The RMS value of a sine wave with peak Vm is', 'Vm / 2', 'Vm x 1.414', 'Vm / 1.414', 'Vm / 3.14', 'Vm / 1.414', 2),
 (7, 'In a pure inductive circuit the current', 'Leads the voltage by 90 degrees', 'Lags the voltage by 90 degrees', 'Is in phase with the voltage', 'Lags the voltage by 180 degrees', 'Lags the voltage by 90 degrees', 2),
 (8, 'Power factor is the ratio of', 'Reactive power to true power', 'Apparent power to true power', 'True power to apparent power', 'Voltage to current', 'True power to apparent power', 2),
 (9, 'A transformer works on the principle of', 'Mutual induction', 'Self induction', 'Electrostatic induction', 'Thermionic emission', 'Mutual induction', 3),
 (10, 'The synchronous speed of a 4 pole 50 Hz motor is', '3000 rpm', '1500 rpm', '1000 rpm', '750 rpm', '1500 rpm', 3),
 (11, 'In an induction motor the rotor speed is', 'Equal to synchronous speed', 'Always zero', 'Slightly less than synchronous speed', 'Twice synchronous speed', 'Slightly less than synchronous speed', 3),
 (12, 'Which part of a DC machine converts the AC induced in the armature into DC?', 'Commutator', 'Field winding', 'Yoke', 'Shaft', 'Commutator', 3);

-- Level quiz: ref_id = level. ques repeats question (getQuizFromTable reads ques, getRandomQuizFromTable reads question).
CREATE TABLE ec_quiz (id INTEGER PRIMARY KEY, question TEXT, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, ref_id INTEGER);
INSERT INTO ec_quiz (id, question, op_1, op_2, op_3, op_4, answer, ref_id) VALUES
 (1, 'What is the SI unit of resistance?', 'Ohm', 'Volt', 'Farad', 'Henry', 'Ohm', 1),
 (2, 'What is the SI unit of capacitance?', 'Henry', 'Farad', 'Tesla', 'Weber', 'Farad', 1),
 (3, 'What is the SI unit of inductance?', 'Farad', 'Coulomb', 'Henry', 'Siemens', 'Henry', 1),
 (4, 'Electric power P equals', 'V x I', 'V / I', 'I / V', 'V + I', 'V x I', 1),
 (5, 'A 12 V source drives 2 A through a resistor. Its resistance is', '24 ohm', '6 ohm', '10 ohm', '14 ohm', '6 ohm', 1),
 (6, 'Two 10 ohm resistors in parallel give', '20 ohm', '10 ohm', '5 ohm', '100 ohm', '5 ohm', 1),
 (7, 'Which instrument measures electric current?', 'Voltmeter', 'Ammeter', 'Ohmmeter', 'Wattmeter', 'Ammeter', 1),
 (8, 'One kilowatt equals', '100 W', '1000 W', '10000 W', '746 W', '1000 W', 1),
 (9, 'Which material is an insulator?', 'Silver', 'Aluminium', 'Rubber', 'Copper', 'Rubber', 1),
 (10, 'Electric charge is measured in', 'Coulomb', 'Ampere', 'Joule', 'Watt', 'Coulomb', 1),
 (11, 'One horsepower is about', '746 W', '1000 W', '550 W', '1500 W', '746 W', 2),
 (12, 'In a balanced star system the line voltage equals', 'Phase voltage', '1.732 x phase voltage', 'Phase voltage / 1.732', '3 x phase voltage', '1.732 x phase voltage', 2),
 (13, 'Three phase power equals', '1.732 x VL x IL x cos phi', 'VL x IL', '3 x VL x IL', 'VL x IL x sin phi', '1.732 x VL x IL x cos phi', 2),
 (14, 'Capacitors in parallel have a total capacitance equal to', 'The sum of the capacitances', 'The product of the capacitances', 'The smallest capacitance', 'The reciprocal of the sum', 'The sum of the capacitances', 2);
-- Levels 2 to 20 filled up to 10 questions each with worked calculations on n = level: the answer x, and
-- 2x, 4x and x + 1 (all different for x >= 2) as the other options, their order turned by level and kind.
WITH RECURSIVE lv(n) AS (SELECT 2 UNION ALL SELECT n + 1 FROM lv WHERE n < 20),
 kd(k) AS (SELECT 1 UNION ALL SELECT k + 1 FROM kd WHERE k < 10),
 q(id, n, k, question, x, unit) AS (SELECT n * 100 + k, n, k,
  CASE k WHEN 1 THEN 'A current of ' || n || ' A flows through a 10 ohm resistor. The voltage across it is'
   WHEN 2 THEN 'A ' || (6 * n) || ' V supply is connected across a 3 ohm resistor. The current is'
   WHEN 3 THEN 'A ' || (n * n) || ' V source drives ' || n || ' A through a resistor. Its resistance is'
   WHEN 4 THEN 'A 230 V appliance draws ' || n || ' A. Its power is'
   WHEN 5 THEN 'Resistors of ' || n || ' ohm and ' || (2 * n) || ' ohm in series give'
   WHEN 6 THEN 'Two ' || (2 * n) || ' ohm resistors in parallel give'
   WHEN 7 THEN 'A current of ' || n || ' A flows through a 2 ohm resistor. The power it dissipates is'
   WHEN 8 THEN 'A ' || (10 * n) || ' V source across a 10 ohm resistor dissipates'
   WHEN 9 THEN 'Capacitors of ' || n || ' uF and ' || (3 * n) || ' uF in parallel give'
   ELSE 'A current of ' || n || ' A flows for 5 s. The charge moved is' END,
  CASE k WHEN 1 THEN 10 * n WHEN 2 THEN 2 * n WHEN 3 THEN n WHEN 4 THEN 230 * n WHEN 5 THEN 3 * n
   WHEN 6 THEN n WHEN 7 THEN 2 * n * n WHEN 8 THEN 10 * n * n WHEN 9 THEN 4 * n ELSE 5 * n END,
  CASE WHEN k = 1 THEN ' V' WHEN k = 2 THEN ' A' WHEN k IN (3, 5, 6) THEN ' ohm' WHEN k = 9 THEN ' uF'
   WHEN k = 10 THEN ' C' ELSE ' W' END
  FROM lv, kd WHERE n > 2 OR k <= 6)
INSERT INTO ec_quiz (id, question, op_1, op_2, op_3, op_4, answer, ref_id)
SELECT id, question,
 CASE (n + k) % 4 WHEN 0 THEN x WHEN 1 THEN 2 * x WHEN 2 THEN 4 * x ELSE x + 1 END || unit,
 CASE (n + k + 1) % 4 WHEN 0 THEN x WHEN 1 THEN 2 * x WHEN 2 THEN 4 * x ELSE x + 1 END || unit,
 CASE (n + k + 2) % 4 WHEN 0 THEN x WHEN 1 THEN 2 * x WHEN 2 THEN 4 * x ELSE x + 1 END || unit,
 CASE (n + k + 3) % 4 WHEN 0 THEN x WHEN 1 THEN 2 * x WHEN 2 THEN 4 * x ELSE x + 1 END || unit,
 x || unit, n FROM q;
UPDATE ec_quiz SET ques = question;

COMMIT;
